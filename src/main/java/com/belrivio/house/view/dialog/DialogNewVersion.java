/*
 * Shows an app-update prompt built from an EditionEntity, downloads the new package on request and
 * opens the system installer for it. create fills in the release notes and version text, wires the
 * close icon, the del view and the up view, and makes the dialog non-cancellable so that only
 * those views end it. When the entity's result type is 1, closing opens a DialogDefault that
 * offers to exit the app or update instead; for any other type onCloseListener fires and the
 * prompt is dismissed. UpAPK switches the prompt into a progress state, downloads through
 * UntilHttp.HttpDown, and installs only a file whose package name and signatures match the running
 * app.
 */
package com.belrivio.house.view.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.belrivio.house.MyApplication;
import com.belrivio.house.R;
import com.belrivio.house.entity.EditionEntity;
import com.belrivio.house.tool.FormatUtils;
import com.belrivio.house.tool.base.UntilHttp;
import com.belrivio.house.tool.base.UntilLog;
import com.belrivio.house.tool.base.UntilSP;
import com.belrivio.house.tool.base.UntilToast;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;

import kr.co.namee.permissiongen.PermissionGen;

public class DialogNewVersion extends Dialog {
    public DialogNewVersion(Context context) {
        super(context);
    }

    public DialogNewVersion(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Called when the prompt is closed for any type other than 1, just before it is dismissed.
     */
    public interface OnCloseListener{
        void onClose();
    }

    /**
     * create must run before every other method except isShowing, which tolerates a null dialog.
     * UpAPK also needs the view fields and editionEntity that create sets.
     */
    public static class Builder {
        private DialogNewVersion dialog;
        private EditionEntity editionEntity;
        private Context context;
        /**
         * These views are kept as fields so that UpAPK and the download callbacks can switch them
         * between the prompt state and the progress state.
         */
        TextView up;
        TextView tvprogress;
        TextView del;
        ImageView ivClose;

        public Builder(Context context) {
            this.context = context;

        }

        private OnCloseListener onCloseListener;

        public Builder setOnCloseListener(OnCloseListener onCloseListener) {
            this.onCloseListener = onCloseListener;
            return this;
        }

        public void dismiss() {
            dialog.dismiss();
        }

        public boolean isShowing() {
            if (dialog == null) {
                return false;
            }
            return dialog.isShowing();
        }

        public void setCanceledOnTouchOutside(Boolean bol) {
            dialog.setCanceledOnTouchOutside(bol);
        }

        /**
         * Create the custom dialog
         */
        public DialogNewVersion create(final EditionEntity editionEntity) {
            this.editionEntity = editionEntity;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new DialogNewVersion(context, R.style.MyDialog);
            // instantiate the dialog with the custom Theme
            View layout = inflater.inflate(R.layout.dialog_new, null);
            up = layout.findViewById(R.id.updata);
            del = layout.findViewById(R.id.del);
            TextView tvVersion = layout.findViewById(R.id.tv_1);
            tvprogress = layout.findViewById(R.id.progress);
            TextView content = layout.findViewById(R.id.content);
            ivClose = layout.findViewById(R.id.iv_close);

            // Each item of the entity's list goes through FormatUtils.getObject and is followed by
            // a newline; two items, for example, give two lines plus a trailing newline. A null or
            // empty list shows the placeholder text instead.
            if (editionEntity.getResult().getList() != null && editionEntity.getResult().getList().size() != 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < editionEntity.getResult().getList().size(); i++) {
                    stringBuffer.append(FormatUtils.getObject(editionEntity.getResult().getList().get(i)) + "\n");
                }
                content.setText(stringBuffer.toString());
            } else {
                content.setText("暂无");
            }

            // getNewEdition is concatenated directly, so a null value appears as the text null.
            tvVersion.setText("Duang! " + editionEntity.getResult().getNewEdition() + "新升级");

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For type 1 this never dismisses the prompt: the follow-up dialog either
                    // exits the app through MyApplication or dismisses itself and starts UpAPK.
                    if (editionEntity.getResult().getType() == 1) {
                        DialogDefault.Builder builder = new DialogDefault.Builder(
                                context);
                        builder.setTitle("");
                        builder.setMessage("必须更新最新版后才可以使用");
                        builder.setLeftButton("退出", new OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                MyApplication.getInstance().exit();
                            }
                        }).setRightButton("更新", new OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // dialog here is the DialogDefault passed to the listener, not
                                // this Builder's dialog, which stays open to show the download
                                // progress.
                                dialog.dismiss();
                                UpAPK();
                            }
                        }).create().show();
                    } else {
                        if (onCloseListener != null){
                            onCloseListener.onClose();
                        }
                        dismiss();
                    }

                }
            });
            // Behaves the same as the close icon, so both ways out honour type 1.
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editionEntity.getResult().getType() == 1) {
                        DialogDefault.Builder builder = new DialogDefault.Builder(
                                context);
                        builder.setTitle("");
                        builder.setMessage("必须更新最新版后才可以使用");
                        builder.setLeftButton("退出", new OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                MyApplication.getInstance().exit();
                            }
                        }).setRightButton("更新", new OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                UpAPK();
                            }
                        }).create().show();
                    } else {
                        if (onCloseListener != null){
                            onCloseListener.onClose();
                        }
                        dismiss();
                    }

                }
            });
            // Starts the download directly, with no type check.
            up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpAPK();
                }
            });

            dialog.setContentView(layout);
            // Neither outside taps nor the back key close the prompt, so the close views and the
            // update flow are the only ways out.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            return dialog;
        }

        @SuppressLint("SdCardPath")
        public void UpAPK() {
            // The permission request is made at most once per stored preference: the flag is
            // written false before the request, whatever the user answers. The download below
            // starts in the same call and does not wait for the request's result.
            if (UntilSP.getInstance().getBoolean("permissions_request_other", true)) {
                UntilSP.getInstance().setBoolean("permissions_request_other", false);
                PermissionGen.with((Activity) context)
                        .addRequestCode(10)
                        .permissions(
                                Manifest.permission.INSTALL_PACKAGES,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE

                        )
                        .request();
            }

            // Switches to progress mode. ivClose is disabled so the prompt cannot be closed during
            // the download, and onError restores it.
            up.setVisibility(View.GONE);
            del.setVisibility(View.GONE);
            ivClose.setEnabled(false);
            tvprogress.setVisibility(View.VISIBLE);
            UntilLog.E(editionEntity.getResult().getUrl());
            UntilHttp.HttpDown(context, editionEntity.getResult().getUrl(),
                    new FileCallback(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName(), "wmyx.apk") {  //文件下载时保存在sd卡的目录名和文件名
                        @Override
                        public void onSuccess(final Response<File> response) {
                            // Installs right away and also turns the progress text into a button
                            // that installs the same downloaded file again.
                            installApk(response.body());

                            tvprogress.setText("下载完成，点击安装");
                            tvprogress.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    installApk(response.body());
                                }
                            });
                        }

                        @Override
                        public void onError(Response<File> response) {
                            super.onError(response);
                            up.setVisibility(View.VISIBLE);
                            del.setVisibility(View.VISIBLE);
                            tvprogress.setVisibility(View.GONE);
                            ivClose.setEnabled(true);
                        }

                        @Override
                        public void downloadProgress(Progress progress) {
                            super.downloadProgress(progress);
                            DecimalFormat df = new DecimalFormat("0.00");
                            // fraction is multiplied by 100 and shown with two decimals from the
                            // 0.00 pattern; for example, 0.4567 becomes 45.67%.
                            tvprogress.setText("下载进度：" + df.format(progress.fraction * 100f) + "%");
                        }
                    });
        }

        /**
         * Returns true only when the archive parses, declares this app's package name and has a
         * signature array equal, element by element and in order, to the installed app's non-empty
         * one. Any parse failure, mismatch or lookup failure gives false.
         */
        private boolean hasSameSignature(File file) {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            try {
                PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                return installed.signatures != null && installed.signatures.length > 0
                        && Arrays.equals(installed.signatures, archive.signatures);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        /**
         * A null file or a failed hasSameSignature check is only logged, and no installer opens.
         * Any exception while building or starting the intent is logged as well.
         */
        private void installApk(File file) {
            try {
                if (file == null || !hasSameSignature(file)) {
                    UntilLog.E("apk package or signature mismatch");
                    return;
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判断版本大于等于7.0
                    //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24，使用FileProvider兼容安装apk
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    install.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    Uri apkUri = FileProvider.getUriForFile(context, "com.belrivio.house.fileProvider", file);
                    install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    // Below API 24 a plain file Uri is used, and FLAG_ACTIVITY_NEW_TASK is set
                    // only on this branch.
                    install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(install);
            } catch (Exception e) {
                UntilLog.E(e.getMessage());
            }
        }

        protected void Toast(String s) {
            UntilToast.ShowToast(s);
        }

    }

}
