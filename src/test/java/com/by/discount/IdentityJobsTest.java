/*
 * Runs the identity-verification screens in Robolectric against the test backend and checks both
 * the screens and the backend store. openAuth logs a user in, grants the camera and storage
 * permissions and walks from the main screen's mine tab to the identity screen. The card test then
 * builds each camera screen from the intent the app started, feeding both sides the same generated
 * picture, and fills and validates the info form. The face test answers the liveness activity with
 * RESULT_OK and checks the server flag and an RxBus code. Each test drives the flow by clicks,
 * waiting on Backend between steps.
 */
package com.by.discount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.by.discount.component.RxBus;
import com.by.discount.ui.MainActivity;
import com.by.discount.ui.mine.AuthFaceActivity;
import com.by.discount.ui.mine.CustomIDCardActivity;
import com.by.discount.ui.mine.IDInfoActivity;
import com.by.discount.ui.mine.MyAuthNewActivity;
import com.evrozo.android.cameraview.CameraView;
import com.evrozo.liveness.motion.MotionLivenessActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Identity verification from the mine tab: the ID card through the camera screens to the confirm
 * screen, and the face check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class IdentityJobsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    /** Logs in, opens the mine tab and taps its identity entry. */
    private static MyAuthNewActivity openAuth(String tel) {
        Backend.login(tel);
        // Granted on the shadow application before the main activity is built, so any permission
        // check later in the flow finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each idle lets work posted by the previous step run before the next view is looked up,
        // so the mine tab's views exist when tv_my_identity is searched for.
        Backend.idle();
        Screens.click(main.findViewById(R.id.r_btn_mine));
        Backend.idle();
        Screens.click(main.findViewById(R.id.tv_my_identity));
        return Screens.follow();
    }

    /** The camera screen the app started, "seeing" a card picture. */
    private static ActivityController<CustomIDCardActivity> camera(String picture) {
        // Robolectric records started activities without launching them, so the camera screen is
        // built here from the queued intent, with the picture path added as the extra the camera
        // view reads.
        Intent intent = Screens.nextStarted();
        intent.putExtra(CameraView.EXTRA_PICTURE_PATH, picture);
        return Robolectric.buildActivity(CustomIDCardActivity.class, intent).setup();
    }

    /**
     * Writes a 100x100 light-grey PNG to a temp file and returns its path; both card sides are
     * given this same file.
     */
    private static String picture() throws Exception {
        // 100x100: the size Robolectric's bitmaps decoded from a preview frame have
        Bitmap card = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        card.eraseColor(Color.LTGRAY);
        File file = File.createTempFile("idcard", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            card.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Opens the sex dialog, picks the row (none if negative) and confirms. */
    private static void chooseSex(Activity info, int row) {
        Screens.click(info.findViewById(R.id.tv_sex));
        // Taken to be the sex chooser opened by the click just before. performItemClick uses row
        // as both position and id; with a negative row nothing is picked, so the positive button
        // confirms whatever was already checked.
        AlertDialog sexes = (AlertDialog) ShadowDialog.getLatestDialog();
        if (row >= 0) {
            sexes.getListView().performItemClick(null, row, row);
        }
        Screens.click(sexes.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void idCardIsScannedTypedAndStored() throws Exception {
        MyAuthNewActivity auth = openAuth("13900000003");
        Screens.awaitText(auth, "未认证");
        Screens.click(auth.findViewById(R.id.tv_id_auth));
        Activity scan = Screens.follow();
        Screens.click(scan.findViewById(R.id.tv_scan));

        String picture = picture();
        // The front screen is already finishing right after setup, while the back one finishes
        // only after the shutter click and an idle. Each controller is driven to destroy before
        // the next intent is taken.
        ActivityController<CustomIDCardActivity> front = camera(picture);  // front: scanned from a preview frame
        assertTrue(front.get().isFinishing());
        front.pause().stop().destroy();
        ActivityController<CustomIDCardActivity> back = camera(picture);
        Screens.click(back.get().findViewById(R.id.shutter));            // back: taken
        Backend.idle();
        assertTrue(back.get().isFinishing());
        back.pause().stop().destroy();
        IDInfoActivity info = Screens.follow();

        ((EditText) info.findViewById(R.id.et_name)).setText("");
        // The form checks the name before the ID number: with both blank only the name toast
        // appears, and filling the name brings up the next one.
        Screens.click(info.findViewById(R.id.tv_confirm));
        Backend.idle();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.et_name)).setText("茜茜");
        Screens.click(info.findViewById(R.id.tv_confirm));
        Backend.idle();
        assertEquals("证件号码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.et_id)).setText("110101199203031234");
        // Row 1 is the choice that is stored as 男, as the record check below shows.
        chooseSex(info, 1);
        Screens.click(info.findViewById(R.id.tv_exp));   // the expiry: ten years on
        // The date dialog is walked by index: the content root's child 1 holds the pickers with
        // the year picker first, and child 0's second child is the accepting button. A layout
        // change in that dialog breaks these casts.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        NumberPicker year = (NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0);
        year.setValue(year.getValue() + 10);
        Screens.click(((ViewGroup) picker.getChildAt(0)).getChildAt(1));
        // Read back from the screen so the stored validDate is compared with exactly what is
        // shown, whatever its format.
        String expiry = ((TextView) info.findViewById(R.id.tv_exp)).getText().toString();
        Screens.click(info.findViewById(R.id.tv_confirm));
        Backend.await(info::isFinishing);

        // The form's values are checked in the user's id_card record on the backend, not just on
        // screen.
        JsonObject card = Backend.server().store().userByTel("13900000003").getAsJsonObject("id_card");
        assertEquals("茜茜", card.get("name").getAsString());
        assertEquals("110101199203031234", card.get("card_id").getAsString());
        assertEquals("男", card.get("sex").getAsString());
        assertEquals(expiry, card.get("validDate").getAsString());
        Screens.awaitText(auth, "茜茜");

        // Submitted, the card is offered for 修改; once the face check verifies it, no more.
        Screens.click(auth.findViewById(R.id.tv_id_auth));
        IDInfoActivity submitted = Screens.follow();
        assertEquals(android.view.View.VISIBLE, submitted.findViewById(R.id.tv_edit).getVisibility());
        Screens.click(submitted.findViewById(R.id.tv_edit));
        chooseSex(submitted, -1);   // confirmed unchanged: still the stored sex
        assertEquals("男", ((TextView) submitted.findViewById(R.id.tv_sex)).getText().toString());
        Screens.click(auth.findViewById(R.id.tv_face_auth));
        AuthFaceActivity face = Screens.follow();
        Screens.click(face.findViewById(R.id.tv_auth));
        // The request face started for a result is taken; the liveness activity is built only so
        // its setup runs, then RESULT_OK with no data is handed back to face as if the check had
        // passed.
        Intent liveness = shadowOf(face).getNextStartedActivityForResult().intent;
        Robolectric.buildActivity(MotionLivenessActivity.class, liveness).setup();
        shadowOf(face).receiveResult(liveness, Activity.RESULT_OK, null);
        Backend.await(face::isFinishing);
        Screens.click(auth.findViewById(R.id.tv_id_auth));
        IDInfoActivity verified = Screens.follow();
        assertEquals(android.view.View.GONE, verified.findViewById(R.id.tv_edit).getVisibility());
    }

    @Test
    public void faceCheckIsUploaded() {
        // Registered before openAuth so codes posted anywhere in the flow are recorded; the test
        // needs 10 among them.
        List<Integer> events = new ArrayList<>();
        RxBus.getInstance().register((code, content) -> events.add(code));
        MyAuthNewActivity auth = openAuth("13800000001");
        Screens.click(auth.findViewById(R.id.tv_face_auth));
        AuthFaceActivity face = Screens.follow();
        Screens.click(face.findViewById(R.id.tv_auth));

        Intent liveness = shadowOf(face).getNextStartedActivityForResult().intent;
        assertEquals(MotionLivenessActivity.class.getName(), liveness.getComponent().getClassName());
        Robolectric.buildActivity(MotionLivenessActivity.class, liveness).setup();
        shadowOf(face).receiveResult(liveness, Activity.RESULT_OK, null);
        Backend.await(face::isFinishing);

        // is_face becoming 1 on the server's user record shows the result reached the backend.
        assertEquals(1, Backend.server().store().userByTel("13800000001").get("is_face").getAsInt());
        assertTrue(events.contains(10));
    }
}
