/*
 * Exercises the app's dialog builders in a bare AppCompatActivity. It covers the camera sheet's
 * album path with and without cropping, a default dialog's custom content, a web page dialog with
 * two buttons, the agreement dialog's two links, and the update dialog that downloads a package
 * and starts its install. Views are clicked directly, and results are read from Robolectric's
 * record of started activities, the result fed back to the activity, and view state. The camera
 * tests share two lists filled by the photo callback, holding the returned file and the thread the
 * callback ran on.
 */
package com.belrivio.house.view.dialog;

import static com.belrivio.house.TestSupport.lastToast;
import static com.belrivio.house.TestSupport.nextStarted;
import static com.belrivio.house.TestSupport.waitFor;
import static com.belrivio.house.TestSupport.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrivio.house.R;
import com.belrivio.house.TestSupport;
import com.belrivio.house.view.activity.WebViewActivity;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * A created and resumed activity hosts every dialog. JUnit builds a new test instance per
     * test, so neither the activity nor the lists carry over between tests.
     */
    private final AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * Copy-on-write lists, because in the crop case the photo callback runs on another thread
     * while the test thread reads the lists.
     */
    private final List<File> files = new CopyOnWriteArrayList<>();
    private final List<Thread> threads = new CopyOnWriteArrayList<>();

    /** Opens the camera sheet of the builder, picks a photo from the album and waits for the file it hands back. */
    private void pickFromAlbum(DialogCamera.Builder camera) throws Exception {
        // The failure callback does nothing, so a failed pick shows up only as waitFor never
        // seeing a file.
        camera.setOnPhotoReturn(new DialogCamera.OnPhotoReturn() {
            @Override
            public void onHanlderSuccess(Bitmap bitmap, File file) {
                threads.add(Thread.currentThread());
                files.add(file);
            }

            @Override
            public void onHanlderFailure(String error) {
            }
        }).create().show();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.album).performClick();
        // Tapping album closes the sheet as it starts the picker.
        assertFalse(sheet.isShowing());
        // The picker is started for a result. Its intent is reused below so the answer is routed
        // back to this same request.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picked = new File(screen.getFilesDir(), "sofa.jpg");
        try (OutputStream out = new FileOutputStream(picked)) {
            // A 1600×1200 JPEG at quality 100 gives the dialog a large image to shrink.
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Sends RESULT_OK with the file's URI back to the activity as the picker's answer.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> !files.isEmpty());
    }

    @Test
    public void cameraDialogHandsBackTheCompressedAlbumImage() throws Exception {
        pickFromAlbum(new DialogCamera.Builder(screen));
        // The bound is 150 * 1024 = 153600 bytes. An empty file fails as well.
        assertTrue(files.get(0).length() > 0 && files.get(0).length() <= 150 * 1024);
        // Without cropping, the callback runs on the main thread.
        assertEquals(Looper.getMainLooper().getThread(), threads.get(0));
    }

    @Test
    public void cameraDialogCropsTheAlbumImageWhenAskedBeforeCreate() throws Exception {
        // setCrop is set on the builder before create is called.
        pickFromAlbum(new DialogCamera.Builder(screen).setCrop(true));
        // A crop hands its image back from its own thread, a plain pick from the main thread.
        assertNotEquals(Looper.getMainLooper().getThread(), threads.get(0));
    }

    @Test
    public void defaultDialogShowsACustomViewUnderItsTitle() {
        TextView custom = new TextView(screen);
        DialogDefault dialog = new DialogDefault.Builder(screen).setTitle("提示").setContentView(custom).setCenterButton("知道了", null).create();
        dialog.show();
        // The custom view ends up as the first child of dialog_content.
        assertEquals(custom, ((ViewGroup) dialog.findViewById(R.id.dialog_content)).getChildAt(0));
    }

    @Test
    public void agreementPageInADialogWithTwoButtons() {
        // A one-slot array, so the lambda can record which button called it.
        String[] pressed = {null};
        // One listener serves both buttons. which tells them apart, and BUTTON_POSITIVE marks the
        // agree button.
        DialogInterface.OnClickListener press = (dialog, which) -> pressed[0] = which == DialogInterface.BUTTON_POSITIVE ? "同意" : "不同意";
        DialogWebView dialog = new DialogWebView.Builder(screen).setUrl("https://h5.app.example/index.html#/about/service")
                .setRightButton("同意", press).setLeftButton("不同意", press).create();
        dialog.show();
        // The URL given to the builder is loaded unchanged, including its # fragment.
        assertEquals("https://h5.app.example/index.html#/about/service",
                shadowOf((DWebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl());
        dialog.findViewById(R.id.btn_refuse).performClick();
        assertEquals("不同意", pressed[0]);
        dialog.findViewById(R.id.btn_agree).performClick();
        assertEquals("同意", pressed[0]);
        // The listeners here don't dismiss, and neither button closes the dialog on its own.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void agreementLinksOpenThePrivacyAndServicePages() {
        // Here both listeners dismiss, so the final tap on dialog_right closes the dialog.
        DialogXY dialog = new DialogXY.Builder(screen).setTitle("温馨提示").setRightButton("同意", (d, w) -> d.dismiss())
                .setLeftButton("不同意", (d, w) -> d.dismiss()).create();
        dialog.show();
        TextView message = dialog.findViewById(R.id.dialog_msg);
        assertEquals("请阅读并同意《示例员工端APP隐私政策》和《示例员工端APP用户服务协议》", message.getText().toString());
        // Spans come back in text order: privacy first, then the service agreement.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        // onClick is called directly, without a touch. Each link starts WebViewActivity with its
        // page in the url extra.
        links[0].onClick(message);
        Intent privacy = nextStarted();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://h5.app.example/index.html#/about/privacy", privacy.getStringExtra("url"));
        links[1].onClick(message);
        assertEquals("https://h5.app.example/index.html#/about/service", nextStarted().getStringExtra("url"));
        dialog.findViewById(R.id.dialog_right).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateDownloadsThePackageAndInstallsIt() {
        // Resets the file provider's roots before the install URI below is built.
        TestSupport.forgetFileProviderRoots();
        // Robolectric runs no services: the download service is brought up here and bound as Android would.
        Intent bind = new Intent(screen, FileDownloadService.SeparateProcessService.class);
        shadowOf(screen.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));
        DialogUpdata.Builder update = new DialogUpdata.Builder(screen).setUrl(TestSupport.SERVER.baseUrl() + "files/belrivio-house-2.1.0.apk");
        // The dialog is kept from create so its views can be read after show is called on the
        // builder.
        DialogUpdata dialog = update.create();
        update.show();
        // The install intent is started once the download has finished.
        Intent install = waitForStart();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is saved as upApk.apk under Android/data/com.belrivio.house on external
        // storage and shared through the app's file provider under its external root.
        assertEquals("content://com.belrivio.house.fileProvider/external/Android/data/com.belrivio.house/upApk.apk", install.getData().toString());
        // The size label is digits and dots followed by KB or MB, as in 1.25MB.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_now)).getText().toString().matches("[0-9.]+[KM]B"));
        File apk = new File(Environment.getExternalStorageDirectory(), "Android/data/com.belrivio.house/upApk.apk");
        // The progress bar's maximum equals the downloaded file's length in bytes.
        assertEquals(apk.length(), ((ProgressBar) dialog.findViewById(R.id.progressBar)).getMax());
    }
}
