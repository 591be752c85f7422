/*
 * Shows a non-cancelable update dialog that, as soon as it is built, downloads an APK into the
 * app's folder under external storage and tries to open the system installer when the download
 * completes. The Builder owns the dialog, the FileDownloader, its listener and the target File.
 * setUrl must come before create(), because create() both starts the download from that URL and
 * wires the browser link to it. Download callbacks write the byte count, formatted by bytes2kb,
 * into one text view and move the progress bar. Dismissing the dialog, from any of its three
 * clickable views, clears the downloader's task data and deletes the partial or finished file.
 */
package com.belrivio.house.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.belrivio.house.R;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilLog;
import com.belrivio.house.tool.base.UntilToast;
import com.belrivio.house.tool.base.UntilUser;

import java.io.File;
import java.math.BigDecimal;
import java.util.Map;

/**
 * A plain Dialog with no behaviour of its own; all layout, listeners and the download are set up
 * by Builder.create().
 */
public class DialogUpdata extends Dialog {

    public DialogUpdata(Context context, int themeResId) {
        super(context, themeResId);

    }

    public DialogUpdata(Context context) {
        super(context);
    }

    public void show() {
        super.show();
    }

    public static class Builder {
        private Context context;
        private DialogUpdata dialog;
        private String url;
        private FileDownloader fileDownloader;
        private FileDownloadListener fileDownloadListener;
        /**
         * Same path that create() hands to the downloader and that installApk rebuilds; it is
         * deleted before each download and again on dismiss.
         */
        private File file;
        ProgressBar progressBar;

        /**
         * dialog is assigned only in create(), so show, dismiss and setCanceledOnTouchOutside fail
         * on a null dialog if called earlier.
         */
        public void show() {
            dialog.show();
        }

        public Builder(Context context) {
            this.context = context;
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public void setCanceledOnTouchOutside(Boolean v) {
            dialog.setCanceledOnTouchOutside(v);
        }

        /**
         * Forwards its arguments unchanged to UntilHttp.HttpRequest; create() does not call it.
         */
        protected void HttpPost(Context context, String url, Map<String, String> params, final UntilHttp.CallBack callBack) {
            UntilHttp.HttpRequest(context, url, params, callBack);
        }

        public DialogUpdata create() {
            fileDownloader = new FileDownloader();
            // Deleting any leftover file first means no earlier APK stays at the path the new
            // download writes to.
            file = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/upApk.apk");
            file.delete();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new DialogUpdata(context, R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dialog_updata, null);
            Button btnCancel = layout.findViewById(R.id.btn_cancel);
            TextView tvWeb = layout.findViewById(R.id.tv_web);
            TextView tvNow = layout.findViewById(R.id.tv_now);
            TextView tvAll = layout.findViewById(R.id.tv_all);
            TextView tvJindu = layout.findViewById(R.id.tv_jindu);
            TextView tvKefu = layout.findViewById(R.id.tv_kefu);
            progressBar = layout.findViewById(R.id.progressBar);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Opens url with ACTION_VIEW so the system picks a handler, then closes the dialog,
            // which also runs the dismiss listener's cleanup.
            tvWeb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    context.startActivity(intent);
                    dismiss();
                }
            });
            // Closes the dialog first, so its cleanup has run before control passes to
            // UntilUser.isLogin with true.
            tvKefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    UntilUser.isLogin(context, true);
                }
            });
            dialog.setContentView(layout);
            // With both cancel flags off, back presses and outside taps do nothing, leaving the
            // three clickable views as the only way to close it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // Runs on every dismissal, so leaving the dialog by any route stops tracking the task
            // and leaves no APK on disk; an install started from the completed file must therefore
            // happen before dismissal.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    fileDownloader.clearAllTaskData();
                    file.delete();
                    dismiss();
                }
            });
            // pending, connected, retry and paused only update the text and bar position. Only
            // progress also sets the bar's max to totalBytes, so before the first progress call
            // the bar is measured against whatever max it already had.
            fileDownloadListener = new FileDownloadListener() {
                @Override
                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) { //等待，已经进入下载队列
                    tvNow.setText(bytes2kb(soFarBytes));
                    progressBar.setProgress(soFarBytes);
                }

                @Override
                protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) { //已经链接上
                    tvNow.setText(bytes2kb(soFarBytes));
                    progressBar.setProgress(soFarBytes);
                }

                @Override
                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) { //更新进度
                    tvNow.setText(bytes2kb(soFarBytes));
                    // The max is refreshed on each progress call so the bar's scale follows the
                    // total size the downloader reports.
                    progressBar.setMax(totalBytes);
                    progressBar.setProgress(soFarBytes);
                }

                @Override
                protected void blockComplete(BaseDownloadTask task) { //完成整个下载过程

                }

                @Override
                protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {  //重试
                    tvNow.setText(bytes2kb(soFarBytes));
                    progressBar.setProgress(soFarBytes);
                }

                // Starts the installer, then on a background thread waits 10 seconds and shows the
                // manual-update hint in case no install screen appeared.
                @Override
                protected void completed(BaseDownloadTask task) {   //完成下载
                    installApk();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(10000);
                                Toast("如果无法跳转至安装界面，请尝试手动更新");
                            } catch (Exception e) {

                            }
                        }
                    }).start();
                }

                @Override
                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {   //暂停
                    tvNow.setText(bytes2kb(soFarBytes));
                    progressBar.setProgress(soFarBytes);
                }

                @Override
                protected void error(BaseDownloadTask task, Throwable e) {  //下载出现错误

                }

                @Override
                protected void warn(BaseDownloadTask task) {    //在下载队列中(正在等待/正在下载已经下载完成)的不同任务之间相互碰撞

                }

                // Rebuilds the download path. From Android N on, the installer gets a content Uri
                // from the FileProvider authority with read and write grants; earlier versions get
                // a plain file Uri plus FLAG_ACTIVITY_NEW_TASK. Any exception, such as
                // getUriForFile rejecting a path outside the provider's configured roots, shows a
                // toast and logs the message.
                private void installApk() {
                    try {
                        File upApkFile = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/upApk.apk");
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {              //判读是否是AndroidN以及更高的版本
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            Uri contentUri = FileProvider.getUriForFile(context, "com.belrivio.house.fileProvider", upApkFile);
                            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(new File(upApkFile.getAbsolutePath())), "application/vnd.android.package-archive");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Toast("自动更新失败请尝试手动更新");
                        UntilLog.E(e.getMessage() + "--------------------------------------");
                    }
                }
            };

            // The download starts here inside create(), before show() is ever called; its
            // callbacks can update the views straight away because the layout was inflated above.
            fileDownloader.create(url).setPath(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName() + "/upApk.apk").setListener(fileDownloadListener).start();
            return dialog;
        }

        protected void Toast(String content) {
            UntilToast.ShowToast(content);
        }

        /**
         * Not used by create(). First tries ACTION_VIEW with the MIME type taken from the file
         * extension and FLAG_ACTIVITY_NEW_TASK; if that start throws, it retries with the APK MIME
         * type and no flags, and a second failure propagates to the caller.
         */
        public void openFile(File file, Context context) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //设置intent的Action属性
            intent.setAction(Intent.ACTION_VIEW);
            //获取文件file的MIME类型
            String type = getMIMEType(file);
            //设置intent的data和Type属性。
            intent.setDataAndType(Uri.fromFile(file), type);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                context.startActivity(intent);
            }
        }

        public String getMIMEType(File file) {
            String fileName = file.getName();
            /* 获取文件的后缀名 */
            String end = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(end);
        }
    }

    /**
     * Divides by 1 MB rounding up to two decimals and answers in MB only when strictly above 1,
     * otherwise redoes the division by 1024. Examples: 1572864 bytes gives 1.5 and "1.5MB";
     * 1048576 gives exactly 1.0, not above 1, so "1024.0KB"; 512000 gives 0.49 MB and falls
     * through to "500.0KB".
     */
    public static String bytes2kb(long bytes) {
        BigDecimal filesize = new BigDecimal(bytes);
        BigDecimal megabyte = new BigDecimal(1024 * 1024);
        float returnValue = filesize.divide(megabyte, 2, BigDecimal.ROUND_UP)
                .floatValue();
        if (returnValue > 1)
            return (returnValue + "MB");
        BigDecimal kilobyte = new BigDecimal(1024);
        returnValue = filesize.divide(kilobyte, 2, BigDecimal.ROUND_UP)
                .floatValue();
        return (returnValue + "KB");
    }
}
