/*
 * Tests for the image flow of the main screen, which starts when event 12 is posted. With the
 * permissions granted, the picker starts with request code 188. Its result is ignored when
 * cancelled, gives a compression error toast for a missing file, and otherwise compresses and
 * uploads the image. The resulting URL comes back as the data of event 13, which Reply captures.
 * Without permissions the flow stops at a toast.
 */
package com.garderio.beijing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.garderio.beijing.TestSupport;
import com.github.dfqin.grantor.PermissionActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zds.base.entity.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityImageTest {
    private MainActivity activity;

    /**
     * Reply keeps the data of the latest event with code 13 and ignores every other code; the test
     * registers and unregisters it by hand.
     */
    public static class Reply {
        Object data;

        @Subscribe
        public void on(EventCenter event) {
            if (event.getEventCode() == 13) {
                data = event.getData();
            }
        }
    }

    @Before
    public void setUp() {
        TestSupport.reset();
        TestSupport.login();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
    }

    @Test
    public void picksCompressesAndUploadsOneImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With all three permissions granted, event 12 goes straight to the picker and does not
        // ask for permissions.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EventBus.getDefault().post(new EventCenter(12));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);
        assertTrue(picker.intent.getComponent().getClassName().endsWith("PictureSelectorActivity"));

        // A real PNG is copied into the cache so the picker result points at an existing file.
        File png = new File(app.getCacheDir(), "pick.png");
        try (InputStream in = getClass().getResourceAsStream("/backend/placeholder.png")) {
            Files.copy(in, png.toPath());
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getAbsolutePath());
        Intent data = PictureSelector.putIntentResult(new ArrayList<>(List.of(media)));
        Reply reply = new Reply();
        EventBus.getDefault().register(reply);
        // A cancelled result must be ignored, so no event 13 arrives.
        activity.onActivityResult(188, Activity.RESULT_CANCELED, data);
        TestSupport.settle();
        assertNull(reply.data);
        // A path to a file that does not exist should end with the compression error toast and the
        // progress dialog closed.
        LocalMedia missing = new LocalMedia();
        missing.setPath(new File(app.getCacheDir(), "missing.png").getAbsolutePath());
        activity.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(missing))));
        // Compression finishes asynchronously, so the test polls up to 200 times at 20 ms, about 4
        // seconds, settling each time.
        for (int i = 0; i < 200 && !"图片压缩出错".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            TestSupport.settle();
        }
        assertEquals("图片压缩出错", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        activity.onActivityResult(188, Activity.RESULT_OK, data);
        for (int i = 0; i < 200 && reply.data == null; i++) {
            Thread.sleep(20);
            TestSupport.settle();
        }
        EventBus.getDefault().unregister(reply);
        // The data is also the failure message. It must be an upload URL ending in a tiny_ file
        // with a .jpg extension.
        assertTrue(String.valueOf(reply.data), String.valueOf(reply.data).matches("http://.*/upload/.*tiny_.*\\.jpg"));
    }

    @Test
    public void refusedPermissionsOnlyToast() {
        EventBus.getDefault().post(new EventCenter(12));
        Intent ask = shadowOf(activity).getNextStartedActivity();
        PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        // All three permissions are denied (-1) under request code 64, and the dialog that follows
        // is dismissed with its negative button.
        permissions.onRequestPermissionsResult(64, ask.getStringArrayExtra("permission"), new int[] {-1, -1, -1});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.settle();
        assertEquals("请打开相机相册权限和读写权限", ShadowToast.getTextOfLatestToast());
    }
}
