/*
 * Drives the bank card camera screen under Robolectric. Shadow cameras and permissions granted up
 * front replace the device, an intent carrying type and galleryShow starts the screen, and the
 * tests press its buttons by id. Permission prompts are answered by feeding a result to the
 * request the activity started, and dialog buttons are clicked on the latest AlertDialog. A shot
 * is taken by calling the activity's JPEG callback with a generated JPEG, and the camera is read
 * from the activity's private field.
 */
package com.melneria.merchantApp.ui.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.melneria.merchantApp.R
import com.melneria.merchantApp.ui.activity.credentials.entity.IdCardObject
import com.melneria.merchantApp.utils.file.PhotoBitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CreditCardRectCameraActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Camera 0 faces back and camera 1 faces front, so the id opened last tells the tests which
     * camera is open. FEATURE_CAMERA makes the package manager report a camera.
     */
    @Before
    fun addCameras() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
    }

    /**
     * setup() runs create, start and resume, so the camera is already open on return when CAMERA
     * is granted. Permissions are granted before launch so the activity sees them in onCreate. The
     * tests below treat type 4 as the bank card mode.
     */
    private fun launch(type: Int = 1, galleryShow: Int = 0, vararg granted: String = arrayOf(Manifest.permission.CAMERA)):
            ActivityController<CreditCardRectCameraActivity> {
        shadowOf(app).grantPermissions(*granted)
        val intent = Intent(app, CreditCardRectCameraActivity::class.java).putExtra("type", type).putExtra("galleryShow", galleryShow)
        return Robolectric.buildActivity(CreditCardRectCameraActivity::class.java, intent).setup()
    }

    private fun Activity.view(id: Int): View = findViewById<View>(id)!!
    private fun Activity.click(id: Int) = view(id).performClick()
    /**
     * Reads the activity's private myCamera field, which is null once the camera is released or if
     * it was never opened.
     */
    private val Activity.camera get() = ReflectionHelpers.getField<Camera?>(this, "myCamera")
    /**
     * Gives the resource id that the icon's drawable was made from, so the icon can be compared
     * with an R.mipmap id.
     */
    private fun Activity.icon(id: Int) = shadowOf((view(id) as ImageView).drawable).createdFromResId

    private fun answerPermissionRequest(activity: Activity, granted: Boolean) {
        // The platform asks for permissions by starting an activity for result. Answering that
        // request with the names and their result codes delivers onRequestPermissionsResult to the
        // screen.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // Granting in the shadow app as well makes later checkSelfPermission calls agree with the
        // answer.
        if (granted) shadowOf(app).grantPermissions(*names)
        val answer = IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, answer))
    }

    private fun dialogButton(which: Int) {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        // AlertDialog delivers button clicks through a handler message, so the listener runs only
        // once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun jpeg(width: Int, height: Int): ByteArray {
        // A uniform grey picture gives a plain background, so any strongly red pixel in the result
        // must come from the stamp.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    /** Shoots a real JPEG of the given size, confirms, and gives back the saved picture. */
    private fun shootAndConfirm(activity: CreditCardRectCameraActivity, width: Int, height: Int): Bitmap {
        // Calls the activity's own JPEG callback directly, as the camera would after takePicture.
        activity.myjpegCalback.onPictureTaken(jpeg(width, height), activity.camera)
        assertEquals(View.VISIBLE, activity.view(R.id.ll_camera_result).visibility)
        assertEquals(View.GONE, activity.view(R.id.ll_camera_option).visibility)
        activity.click(R.id.iv_camera_result_ok)
        // Confirming both returns the picture and closes the screen.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result Uri's path is the file just written, and PhotoBitmap holds the same path.
        val path = shadowOf(activity).resultIntent.data!!.path
        assertEquals(PhotoBitmap.getBitmapPath(), path)
        // The picture is decoded from disk, so the checks see what was saved rather than the
        // bitmap in memory.
        return File(path!!).inputStream().use { BitmapFactory.decodeStream(it) }
    }

    /**
     * Counts strongly red pixels in the top 300 rows, sampling every second row and column. A
     * stamped picture must show some and a plain one none. The picture has to be at least 300
     * pixels tall.
     */
    private fun redPixels(picture: Bitmap) = (0 until picture.width step 2).sumOf { x ->
        (0 until 300 step 2).count { y -> picture.getPixel(x, y).let { Color.red(it) > 180 && Color.green(it) < 100 && Color.blue(it) < 100 } }
    }

    @Test
    fun opensTheBackCameraWithItsPreviewAndTheTypesControls() {
        val card = launch(type = 4, galleryShow = 1).get()
        // 0 is the back camera registered in addCameras.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId())
        assertTrue(shadowOf(card.camera).isPreviewing)
        val parameters = card.camera!!.parameters
        assertEquals(640, parameters.previewSize.width)
        assertEquals(800, parameters.pictureSize.width)
        assertEquals(Camera.Parameters.FOCUS_MODE_AUTO, parameters.focusMode)
        // Type 4 shows the card frame overlay. Its flash button shows the take_picture icon,
        // because in this mode it switches cameras rather than the flash.
        assertEquals(View.VISIBLE, card.view(R.id.CreditCard_top_view2).visibility)
        assertEquals(R.mipmap.take_picture, card.icon(R.id.iv_camera_flash))
        // galleryShow 1 shows the gallery button and 0 hides it.
        assertEquals(View.VISIBLE, card.view(R.id.iv_gallery_open).visibility)

        val plain = launch(type = 1, galleryShow = 0).get()
        assertEquals(View.GONE, plain.view(R.id.CreditCard_top_view2).visibility)
        assertEquals(View.GONE, plain.view(R.id.iv_gallery_open).visibility)
    }

    @Test
    fun asksForTheCameraWhenItIsNotGranted() {
        // With no permission granted, the activity explains itself in a dialog before asking, and
        // the negative button closes the screen.
        val cancelled = launch(granted = arrayOf()).get()
        assertEquals("相机权限申请", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(cancelled.isFinishing)

        val refused = launch(granted = arrayOf()).get()
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        // A refusal shows the settings hint toast and opens no camera.
        answerPermissionRequest(refused, granted = false)
        assertEquals("请在'设置'-'应用管理'-'权限管理'中打开相机权限", ShadowToast.getTextOfLatestToast())
        assertNull(refused.camera)

        val allowed = launch(granted = arrayOf()).get()
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        answerPermissionRequest(allowed, granted = true)
        // A grant opens the camera and starts the preview at once, without a relaunch.
        assertTrue(shadowOf(allowed.camera).isPreviewing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shotIsScaledDownNeverUpStampedForBankCardsAndReturnedOnConfirm() {
        // The stamp reads these static fields when the shot is processed, so they are set before
        // the shot.
        IdCardObject.settleAccountName = "张三"
        IdCardObject.phoneNum = "13800000000"
        IdCardObject.bankCardNo = "6222000011112222"
        val card = launch(type = 4).get()
        // Confirming before any shot shows an error toast and keeps the screen open.
        card.click(R.id.iv_camera_result_ok)
        assertEquals("拍照出错,请重试或使用相册", ShadowToast.getTextOfLatestToast())
        assertFalse(card.isFinishing)
        // A 1600x1200 shot comes back as 960x720, scaled by 0.6 on both sides with the aspect
        // ratio kept.
        val stamped = shootAndConfirm(card, 1600, 1200)
        assertEquals(960, stamped.width)
        assertEquals(720, stamped.height)
        assertTrue(redPixels(stamped) > 100)

        // A 640x480 shot keeps its own size, so smaller shots are not enlarged, and type 1 gets no
        // stamp.
        val plain = shootAndConfirm(launch(type = 1).get(), 640, 480)
        assertEquals(640, plain.width)
        assertEquals(480, plain.height)
        assertEquals(0, redPixels(plain))
    }

    @Test
    fun retakeBringsBackTheShootingBarAndReopensAReleasedCamera() {
        val controller = launch()
        val activity = controller.get()
        // Taking a picture switches the bottom bar to the result controls.
        activity.click(R.id.iv_camera_take)
        assertEquals(View.VISIBLE, activity.view(R.id.ll_camera_result).visibility)
        // Pausing releases the camera while the result is shown, so cancel has to reopen it, not
        // merely restart a released preview.
        controller.pause()
        activity.click(R.id.iv_camera_result_cancel)
        assertEquals(View.VISIBLE, activity.view(R.id.ll_camera_option).visibility)
        assertEquals(View.GONE, activity.view(R.id.ll_camera_result).visibility)
        assertTrue(shadowOf(activity.camera).isPreviewing)
    }

    @Test
    fun flashButtonTogglesOffAndTorch() {
        val activity = launch(type = 1).get()
        // For type 1 the button toggles the flash mode, off at the first press and torch at the
        // next, and the icon follows the mode.
        activity.click(R.id.iv_camera_flash)
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, activity.camera!!.parameters.flashMode)
        assertEquals(R.mipmap.camera_flash_off, activity.icon(R.id.iv_camera_flash))
        activity.click(R.id.iv_camera_flash)
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, activity.camera!!.parameters.flashMode)
        assertEquals(R.mipmap.camera_flash_on, activity.icon(R.id.iv_camera_flash))
    }

    @Test
    fun flashButtonSwitchesCamerasForBankCards() {
        val activity = launch(type = 4).get()
        val back = activity.camera
        // For type 4 the same button releases the back camera and opens the front one, and a
        // second press returns to camera 0.
        activity.click(R.id.iv_camera_flash)
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())
        assertTrue(shadowOf(back).isReleased)
        assertTrue(shadowOf(activity.camera).isPreviewing)
        activity.click(R.id.iv_camera_flash)
        assertEquals(0, ShadowCamera.getLastOpenedCameraId())
    }

    @Test
    fun closeFinishes() {
        val activity = launch().get()
        activity.click(R.id.iv_camera_close)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun galleryAsksForStorageThenOpensThePicker() {
        val activity = launch(galleryShow = 1).get()
        // Storage is also asked for after a dialog, but its negative button only dismisses the
        // dialog, whereas the camera dialog closes the screen.
        activity.click(R.id.iv_gallery_open)
        assertEquals("存储权限申请", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(activity.isFinishing)

        activity.click(R.id.iv_gallery_open)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        answerPermissionRequest(activity, granted = false)
        assertEquals("请在'设置'-'应用管理'-'权限管理'中打开存储权限", ShadowToast.getTextOfLatestToast())

        activity.click(R.id.iv_gallery_open)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        // Resetting DoubleUtils.lastClickTime keeps PictureSelector from taking this open as a
        // fast repeat click and ignoring it.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", -1000L)
        answerPermissionRequest(activity, granted = true)
        // 188 is PictureConfig.CHOOSE_REQUEST, the code the picker is opened with.
        assertEquals(188, shadowOf(activity).nextStartedActivityForResult.requestCode)
    }

    @Test
    fun galleryPickIsReturnedPreferringTheCompressedPath() {
        val storage = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Each pair is a compressPath and the path expected back: a compressed path wins when
        // present, and realPath is used otherwise.
        for ((compressPath, expected) in listOf("/sdcard/c.jpg" to "/sdcard/c.jpg", null to "/sdcard/real.jpg")) {
            val activity = launch(galleryShow = 1, granted = storage).get()
            ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", -1000L)
            activity.click(R.id.iv_gallery_open)
            val pick = shadowOf(activity).nextStartedActivityForResult
            assertEquals(188, pick.requestCode)
            val media = LocalMedia().apply { realPath = "/sdcard/real.jpg"; this.compressPath = compressPath }
            // putIntentResult packs the picks the way PictureSelector returns them to
            // onActivityResult.
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(expected, shadowOf(activity).resultIntent.data!!.path)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun pauseReleasesTheCameraAndResumeReopensIt() {
        val controller = launch()
        val first = controller.get().camera
        // Pausing releases the camera and clears the field, and resuming opens a new Camera object
        // that previews again.
        controller.pause()
        assertTrue(shadowOf(first).isReleased)
        assertNull(controller.get().camera)
        controller.resume()
        assertNotEquals(first, controller.get().camera)
        assertTrue(shadowOf(controller.get().camera).isPreviewing)
    }
}
