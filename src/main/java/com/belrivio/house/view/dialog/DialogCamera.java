/*
 * Builds a bottom action sheet that offers camera capture, gallery pick or cancel, and returns the
 * chosen picture through OnPhotoReturn as both the decoded Bitmap and a compressed File. The
 * Builder holds all the state: configure it with the setters, call create to wire the three rows,
 * then call show. Camera results are decoded and compressed on a new worker thread. Gallery
 * results are handled in the RxBus callback, or on another worker thread when they come through
 * the crop callback. After each successful result a message with what 1 goes to the handler, which
 * dismisses the DialogLoading that create builds.
 */
package com.belrivio.house.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

import com.belrivio.house.R;
import com.belrivio.house.tool.MyRxGalleryFinalApi;
import com.belrivio.house.tool.SimpleRxGalleryFinal;
import com.belrivio.house.tool.base.UntilBitmap;
import com.belrivio.house.tool.base.UntilLog;
import com.belrivio.house.tool.base.UntilScreen;
import com.belrivio.house.tool.base.UntilToast;

import java.io.File;

public class DialogCamera extends Dialog {
    public DialogCamera(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Fluent builder. create must run before show or dismiss, because both dereference dialog,
     * which stays null until then.
     */
    public static class Builder {
        private DialogCamera dialog;
        private Activity context;
        private DialogLoading.Builder builder;
        /**
         * Target size passed to the compression helpers. The default of 150 is used as it is,
         * while values from setBitmapMaxSize first go through UntilScreen.dip2px.
         */
        private int size = 150;
        private OnPhotoReturn onPhotoReturn;
        private boolean isCrop = false;
        /**
         * Forwarded only on the camera path, as the third argument of UntilBitmap.compressScale;
         * the gallery paths call compressImage without it.
         */
        private boolean isVertification = false;

        public Builder(Activity context) {
            this.context = context;
        }

        public void dismiss() {
           dialog.dismiss();
        }
        /**
         * 设置图片压缩大小
         */
        public Builder setBitmapMaxSize(int size) {
            // Like the other setters, this can still be called after create: the click listeners
            // read size, isVertification, isCrop and onPhotoReturn only when the user acts or a
            // result arrives.
            this.size = UntilScreen.dip2px(size);
            return this;
        }

        /**
         * 设置相册选图是否裁剪
         *
         * @return
         */
        public Builder setCrop(boolean isCrop) {
            this.isCrop = isCrop;
            return this;
        }

        public Builder setOnPhotoReturn(OnPhotoReturn onPhotoReturn) {
            this.onPhotoReturn = onPhotoReturn;
            return this;
        }

        /**
         * 拍照图片压缩时传给 UntilBitmap.compressScale 的标记
         *
         * @param vertification 压缩标记
         * @return
         */
        public Builder setVertification(boolean vertification) {
            isVertification = vertification;
            return this;
        }

        /**
         * Created by a field initialiser, so it binds to the Looper of the thread that constructs
         * the Builder. Worker threads post what 1 here so that the loading dialog is dismissed on
         * that thread rather than on theirs; other what values are ignored.
         */
        @SuppressLint("HandlerLeak")
        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    builder.dismiss();
                }
            }
        };

        /**
         * Create the custom dialog
         */
        public Builder create() {
            try {
                // Built up front so that the handler has a non-null loading builder to dismiss
                // once create has run.
                builder = new DialogLoading .Builder(context);
                builder.setMsg("图片处理中请稍候~");
                builder.create();
                // The layout fills the dialog; the on-screen size and position of the sheet are
                // set later in show.
                dialog = new DialogCamera(context, R.style.ActionSheetDialogStyle);
                View layout = LayoutInflater.from(context).inflate(
                        R.layout.dialog_camera, null);
                dialog.setContentView(layout,
                        new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
                RelativeLayout tv_Camera = layout.findViewById(R.id.camera);
                RelativeLayout tv_album = layout.findViewById(R.id.album);
                RelativeLayout cancel = layout.findViewById(R.id.cancel);
                // Closes the sheet before the camera opens; the result comes back through the crop
                // listener below, whose getSimpleActivity supplies the Activity given to the
                // Builder.
                tv_Camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        SimpleRxGalleryFinal.get()
                                .init(new SimpleRxGalleryFinal.RxGalleryFinalCropListener() {
                                    @Override
                                    public Activity getSimpleActivity() {
                                        return context;
                                    }

                                    @Override
                                    public void onCropSuccess(Uri uri) {
                                        // Decoding and compressing a full image runs off the
                                        // calling thread, so onPhotoReturn is also called on this
                                        // worker thread and a listener that updates views must
                                        // switch threads itself.
                                        new Thread(new Runnable() {
                                            @SuppressLint("CheckResult")
                                            @Override
                                            public void run() {
                                                // The Uri's path is treated as a local file path; if
                                                // it cannot be decoded, BitmapFactory returns null
                                                // and that null is what compressScale and the
                                                // listener receive.
                                                Bitmap bp = BitmapFactory
                                                        .decodeFile(uri.getPath());
                                                File compressFile = UntilBitmap.compressScale(bp,
                                                        size,
                                                        isVertification);
                                                if (onPhotoReturn != null) {
                                                    onPhotoReturn.onHanlderSuccess(bp,
                                                            compressFile);
                                                }

                                                // Sent after the listener returns, so the loading
                                                // dialog goes away only once the caller has the
                                                // result.
                                                handler.sendEmptyMessage(1);
                                            }

                                        }).start();

                                    }

                                    @Override
                                    public void onCropError(String errorMsg) {
                                        if (onPhotoReturn != null) {
                                            onPhotoReturn.onHanlderFailure(errorMsg);
                                        }
                                    }

                                    // Cancelling the camera produces no onPhotoReturn callback.
                                    @Override
                                    public void onCropCancel() {
                                    }
                                }).openCamera();
                        dialog.dismiss();
                    }
                });
                // Closes the sheet and opens single-image selection with the current isCrop value.
                // Results can arrive through two callbacks: onEvent gets the selection event and
                // cropAfter gets the cropped output.
                tv_album.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        MyRxGalleryFinalApi
                                .openRadioSelectImage(context,
                                        new RxBusResultDisposable<ImageRadioResultEvent>() {
                                            @Override
                                            protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                                                UntilLog.E(imageRadioResultEvent.getResult().toString());

                                                // Decodes the event's big-thumbnail path and
                                                // compresses it with compressImage and size, without
                                                // the isVertification flag.
                                                Bitmap bp = BitmapFactory.decodeFile(imageRadioResultEvent.getResult().getThumbnailBigPath());
                                                File compressFile = UntilBitmap.compressImage(
                                                        bp, size);
                                                if (onPhotoReturn != null) {
                                                    onPhotoReturn.onHanlderSuccess(bp,
                                                            compressFile);
                                                }
                                                handler.sendEmptyMessage(1);
                                            }
                                        }, isCrop)
                                .onCropImageResult(new IRadioImageCheckedListener() {
                                    @Override
                                    public void cropAfter(final Object t) {
                                        new Thread(new Runnable() {
                                            @SuppressLint("CheckResult")
                                            @Override
                                            public void run() {
                                                // t arrives as an untyped Object from the gallery
                                                // library; its toString is used as the file path to
                                                // decode.
                                                Bitmap bp = BitmapFactory.decodeFile(t
                                                        .toString());
                                                File compressFile = UntilBitmap.compressImage(
                                                        bp, size);
                                                if (onPhotoReturn != null) {
                                                    onPhotoReturn.onHanlderSuccess(bp,
                                                            compressFile);
                                                }
                                                handler.sendEmptyMessage(1);
                                            }
                                        }).start();
                                    }

                                    @Override
                                    public boolean isActivityFinish() {
                                        return true;
                                    }
                                });
                    }
                });
                // Cancel only closes the sheet; no callback fires.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            } catch (Exception e) {
                // Only exceptions thrown while the sheet is being built land here. Failures inside
                // click handlers or worker threads happen later and are not caught by this block.
                // After a failure dialog may still be null, and show would then throw.
                if (onPhotoReturn != null) {
                    onPhotoReturn.onHanlderFailure(e.getMessage());
                }
                UntilToast.ShowToast(e.getMessage());
            }
            return this;
        }

        public void show() {
            // getAttributes returns the window's own attribute object, so the edits below change
            // it in place before onWindowAttributesChanged and show apply it.
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.Dialog_animstyle);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            // Vertical offset is the full screen height reported by UntilScreen; the sheet spans
            // the full width and wraps its content in height.
            params.y = UntilScreen.getScreenHeight();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.onWindowAttributesChanged(params);
            // Tapping outside dismisses the sheet without any onPhotoReturn callback.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    /**
     * Result contract: success passes the decoded bitmap and the compressed file; failure passes a
     * message string, such as an exception's getMessage, which can be null.
     */
    public interface OnPhotoReturn {
        void onHanlderSuccess(Bitmap bitmap, File file);

        void onHanlderFailure(String error);
    }

}
