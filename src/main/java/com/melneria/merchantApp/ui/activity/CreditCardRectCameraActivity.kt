/*
 * Full-screen capture screen built on the legacy android.hardware.Camera API that hands one image
 * back to its caller as the result Intent's data Uri, taken either with the camera here or from a
 * gallery pick. initCamera opens the camera from onCreate, onResume, a granted permission, a
 * camera switch or a retake. onPause, surfaceDestroyed and onDestroy release it, so any code that
 * touches myCamera must allow it to be null. A shot goes through takePicture into myjpegCalback,
 * which shrinks the JPEG, stamps text on it in type 4 and keeps it in saveCameraBitmap until the
 * confirm button saves it. Gallery picks come back through onActivityResult and are returned at
 * once.
 */
package com.melneria.merchantApp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.axl.android.frameworkbase.widget.DialogHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.orhanobut.logger.Logger
import com.melneria.merchantApp.R
import com.melneria.merchantApp.ui.activity.credentials.entity.IdCardObject
import com.melneria.merchantApp.utils.PermissionUtils
import com.melneria.merchantApp.utils.PhotoHelper
import com.melneria.merchantApp.utils.camera.CameraUtils
import com.melneria.merchantApp.utils.camera.CreditCardCameraTopRectView
import com.melneria.merchantApp.utils.dialog.ToastUtils
import com.melneria.merchantApp.utils.file.FilePathUtils
import com.melneria.merchantApp.utils.file.PhotoBitmap
import com.melneria.merchantApp.utils.file.SaveFile
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import java.io.IOException

/**
 * Registers itself as the SurfaceHolder callback in onCreate; the button listeners set there all
 * forward to onClick, which dispatches on the view id.
 */
class CreditCardRectCameraActivity : Activity(), SurfaceHolder.Callback, View.OnClickListener {

    private var mySurfaceView: SurfaceView? = null
    private var mySurfaceHolder: SurfaceHolder? = null
    private var myCamera: Camera? = null
    /**
     * Read from the open camera in initCamera and edited in place; switchFlashLight and
     * getCameraFocusable dereference it, so initCamera must have filled it before either runs.
     */
    private var myParameters: Camera.Parameters? = null


    /**
     * Mode taken from the "type" extra, default 1. Only 4 is treated specially: it shows the top
     * overlay, turns the flash button into a front/back switch and stamps text onto captured
     * images.
     */
    var type = 1
    private var iv_gallery_open: ImageView? = null
    private var iv_camera_flash: ImageView? = null
    private var iv_camera_take: ImageView? = null
    private var iv_camera_close: ImageView? = null


    private var iv_camera_result_ok: ImageView? = null
    private var iv_camera_result_cancel: ImageView? = null
    private var ll_camera_option: LinearLayout? = null
    private var ll_camera_result: LinearLayout? = null


    private var topView: CreditCardCameraTopRectView? = null

    /**
     * Last Uri put in the result Intent, from either the gallery path or the confirm path.
     */
    private var uri: Uri? = null
    private var file: File? = null

    private var isPreviewing: Boolean = false

    /**
     * Only overwritten from the intent when type is 4; resetCamera toggles it between 0 and 1.
     */
    var flag_camera = 0//0:后置摄像头 1：前置摄像头

    private val tag = CreditCardRectCameraActivity::class.java.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        //设置全屏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Stored in the companion object, so the SaveFile is shared across instances and replaced
        // each time a new screen is created.
        sf = SaveFile(this)
        setContentView(R.layout.creditcardcameralayout)

        mySurfaceView = findViewById(R.id.creditCardmSurfaceView1)
        mySurfaceView?.setZOrderOnTop(false)
        mySurfaceHolder = mySurfaceView?.holder
        mySurfaceHolder?.setFormat(PixelFormat.TRANSPARENT)
        // Without this registration surfaceCreated and surfaceDestroyed never run, and the preview
        // and release steps they hold would not happen.
        mySurfaceHolder?.addCallback(this)
        mySurfaceHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        topView = findViewById(R.id.CreditCard_top_view2)
        ll_camera_option = findViewById(R.id.ll_camera_option)
        ll_camera_result = findViewById(R.id.ll_camera_result)
        iv_camera_flash = findViewById(R.id.iv_camera_flash)
        iv_gallery_open = findViewById(R.id.iv_gallery_open)
        iv_camera_take = findViewById(R.id.iv_camera_take)
        iv_camera_close = findViewById(R.id.iv_camera_close)
        iv_camera_result_ok = findViewById(R.id.iv_camera_result_ok)
        iv_camera_result_cancel = findViewById(R.id.iv_camera_result_cancel)

        iv_camera_flash?.setOnClickListener { v -> onClick(v) }
        iv_gallery_open?.setOnClickListener { v -> onClick(v) }
        iv_camera_take?.setOnClickListener { v -> onClick(v) }
        iv_camera_close?.setOnClickListener { v -> onClick(v) }
        iv_camera_result_ok?.setOnClickListener { v -> onClick(v) }
        iv_camera_result_cancel?.setOnClickListener { v -> onClick(v) }

        type = intent.getIntExtra("type", 1)

        // A value of 1 shows the gallery button; any other value, including the default 0, hides
        // it.
        val galleryShow = intent.getIntExtra("galleryShow", 0) //从相册显示=1，从相册不显示=0
        when (type) {
            4 -> {
                // In type 4 the "frontOrBack" extra picks the starting camera: 0 opens the back
                // camera, anything else the front one.
                flag_camera = intent.getIntExtra("frontOrBack", 0)
                topView?.visibility = View.VISIBLE
                topView?.draw(Canvas())
                // The flash button gets a different image in type 4 because onClick uses it to
                // switch cameras there.
                iv_camera_flash?.setImageResource(R.mipmap.take_picture)
            }
            else -> topView?.visibility = View.GONE
        }

        if (1 == galleryShow) {
            iv_gallery_open?.visibility = View.VISIBLE
        } else {
            iv_gallery_open?.visibility = View.GONE
        }
        // Without camera permission the rationale dialog opens instead; the camera is opened only
        // once the request is granted.
        if (PermissionUtils.isHaveCameraPermission(this@CreditCardRectCameraActivity)) {
            initCamera(flag_camera)
        } else {
            showCameraDesc()
        }
    }

    private fun showCameraDesc() {
        // Cancel finishes the screen with no result. Confirm requests CAMERA, and a grant opens
        // the camera; a denial only shows a toast and leaves the screen open without a camera. An
        // outside touch cannot dismiss the dialog.
        DialogHelper(this@CreditCardRectCameraActivity)
                .showAlert("相机权限申请", "需要获取您的相机权限,用于拍照后上传图片或识别相关证件信息，来完成商户的进件或其他资质的认证", "取消", "确认",
                        DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            finish()
                        }, DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    val rxPermissions = RxPermissions(this@CreditCardRectCameraActivity)
                    rxPermissions.request(Manifest.permission.CAMERA)
                            .subscribe{ aBoolean ->
                                if (aBoolean) {
                                    initCamera(flag_camera)
                                } else {
                                    ToastUtils.showShort("请在'设置'-'应用管理'-'权限管理'中打开相机权限")
                                }
                            }
                }).setCanceledOnTouchOutside(false)
    }

    private fun showStoragePermissionDesc() {
        // Both storage permissions are requested together, and the gallery opens only when the
        // request reports them granted. Cancel just closes the dialog and keeps the camera screen.
        DialogHelper(this@CreditCardRectCameraActivity)
                .showAlert("存储权限申请", "需要获取您的存储权限,用于读取您本地图片,上传图片或识别相关证件信息,来完成商户的进件或其他资质的认证", "取消", "确认",
                        DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }, DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    val rxPermissions = RxPermissions(this@CreditCardRectCameraActivity)
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe{ aBoolean ->
                                if (aBoolean) {
                                    startOpenGallery()
                                } else {
                                    ToastUtils.showShort("请在'设置'-'应用管理'-'权限管理'中打开存储权限")
                                }
                            }
                }).setCanceledOnTouchOutside(false)
    }

    private fun startOpenGallery() {
        // The pick comes back through onActivityResult, which acts only on request code
        // PictureConfig.CHOOSE_REQUEST.
        PhotoHelper.gotoPhoto(this@CreditCardRectCameraActivity)
    }

    /**
     * Only RESULT_OK with request code PictureConfig.CHOOSE_REQUEST, the gallery pick, produces a
     * result. Every other request is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns here and leaves the camera screen open.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (resultCode) {
            Activity.RESULT_OK //相册
            -> if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val selectList = PictureSelector.obtainSelectorList(data)
                // Only the first selected item is used.
                val media = selectList[0]
                // 可能有裁剪、压缩后的地址
                val compressPath = media.compressPath
                // 原图地址
                val path = media.realPath
                // The compressed path is resolved through FilePathUtils.getImagePath. When that
                // gives an empty string, the picker's realPath is used instead.
                val filepath = FilePathUtils.getImagePath(this@CreditCardRectCameraActivity, compressPath)

                // The chosen path is both recorded through PhotoBitmap.saveBitmapPath and parsed
                // as the Uri sent back, so the caller and PhotoBitmap point at the same file.
                uri = if (TextUtils.isEmpty(filepath)) {
                    PhotoBitmap.saveBitmapPath(path)
                    Uri.parse(path)
                } else {
                    PhotoBitmap.saveBitmapPath(filepath)
                    Uri.parse(filepath)
                }
                val returnIntent = Intent()
                returnIntent.data = uri
                returnIntent.putExtras(Bundle())
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
            else -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reopens a camera released in onPause, but only when permission is already held; no
        // dialog is shown from here.
        if (myCamera == null) {
            if (PermissionUtils.isHaveCameraPermission(this@CreditCardRectCameraActivity)) {
                initCamera(flag_camera)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Releasing here pairs with the reopen in onResume; the preview flag is cleared first.
        if (myCamera != null) {
            isPreviewing = false
            myCamera?.release()
            myCamera = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (myCamera != null) {
            myCamera?.release()
            myCamera = null
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            // With no camera open yet (for example while the permission dialog is up), nothing
            // happens; initCamera starts the preview later.
            if (myCamera == null) {
                return
            }
            // Attaches the holder again now that the surface exists. This covers a camera that
            // initCamera opened from onCreate before the surface was ready.
            myCamera?.setPreviewDisplay(mySurfaceHolder)
            myCamera?.startPreview()
            isPreviewing = true
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Size changes are not handled; preview parameters come only from initCamera.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    /**
     * Releases the camera along with the surface. onResume then reopens it, and the next
     * surfaceCreated restarts the preview.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (myCamera != null) {
            myCamera?.stopPreview()
            myCamera?.release()
            myCamera = null
        }
    }

    /**
     * Passed to takePicture with myRawCallback; both do nothing, so only the JPEG callback keeps
     * the image.
     */
    var myShutterCallback: Camera.ShutterCallback = Camera.ShutterCallback { }

    var myRawCallback: Camera.PictureCallback = Camera.PictureCallback { data, camera -> }//不处理原始 RAW 图像数据

    /**
     * Holds the last processed shot. A retake does not clear it; only the next capture replaces
     * it. The confirm button requires it to be non-null.
     */
    private var saveCameraBitmap: Bitmap? = null

    var myjpegCalback: Camera.PictureCallback = Camera.PictureCallback { data, camera ->
        synchronized(Camera.PictureCallback::class.java) {
            if (data != null) {
                //停止照片
                isPreviewing = false
                // Switches to the confirm/retake buttons and freezes the preview before the slower
                // decode.
                setCropLayout()
                myCamera?.stopPreview()

                val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                Logger.d("bitmapSize:" + data.size)
                val height = bitmap.height
                val width = bitmap.width
                when {
                    // Scales by the smaller of 1080/width and 720/height whenever either side
                    // reaches its bound. For example, 4000x3000 gives 0.27 and 0.24, so 0.24
                    // yields 960x720, and 1000x800 gives 1.08 and 0.9, yielding 900x720.
                    width >= 1080 || height >= 720 -> {
                        // 按宽 1080、高 720 中较小的比例缩放
                        var scale: Float = (1080.00 / width).toFloat()
                        val sy: Float = (720.00 / height).toFloat()
                        if (scale >= sy) {
                            scale = sy
                        }
                        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
                        // The stamp is drawn after scaling, so createBitmap picks its font size
                        // from the scaled width.
                        if (type == 4) {//银行卡
                            saveCameraBitmap = createBitmap(scaledBitmap)
                        } else {
                            saveCameraBitmap = scaledBitmap
                        }

                    }
                    else -> {
                        // Images below both bounds keep their native size.
                        if (type == 4) {//银行卡
                            saveCameraBitmap = createBitmap(bitmap)
                        } else {
                            saveCameraBitmap = bitmap
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the source into a new ARGB_8888 bitmap of the same size and draws the stamp on the
     * copy, leaving the source unchanged; a null source returns null.
     */
    fun createBitmap(source: Bitmap?): Bitmap? {
        if (source == null) {
            return source
        }
        val dWidth = source.width
        val dHeight = source.height
        val bitmap = Bitmap.createBitmap(dWidth, dHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(source, 0f, 0f, null)
        val paint = TextPaint()
        // Text size steps with width: 665 and above gives 35, 500–664 gives 25, 300–499 gives 16,
        // 176–299 gives 9 and below 176 gives 8. The 960-wide example above gets 35.
        var size = 35
        if (dWidth < 665 && dWidth >= 500) {
            size = 25
        } else if (dWidth < 176) {
            size = 8
        } else if (dWidth < 300 && dWidth >= 176) {
            size = 9
        } else if (dWidth < 500 && dWidth >= 300) {
            size = 16
        }
        paint.textSize = size.toFloat()
        paint.color = Color.parseColor("#ff1100")

        val text = """本人同意将其款项结算给商户，承诺永不申请退单或退款，
并保证本次交易无任何违规、违法行为。
以上情况如有虚假，本人自愿承担一切法律责任。"""

        // trimIndent drops the blank first and last lines and strips the indent, leaving "\n" plus
        // the label. Each of the three payee lines therefore starts on a new line after the
        // statement.
        val nameLine = """
               
               收款人姓名:${IdCardObject.settleAccountName}
               """.trimIndent()

        val phoneLine = """
               
               收款人手机:${IdCardObject.phoneNum}
               """.trimIndent()

        val accountLine = """
               
               收款账户:${IdCardObject.bankCardNo}
               """.trimIndent()
        // The payee values come from the shared IdCardObject fields at the time of capture.
        val stampText = "$text$nameLine$phoneLine$accountLine"
        // Wraps at the bitmap width less a 20 px margin on each side, with 4 px added between lines.
        val staticLayout = StaticLayout(stampText, paint, dWidth - 40, Layout.Alignment.ALIGN_NORMAL, 1.0f, 4f, true)
        // Save and restore keep the 20 px translation from affecting anything drawn later on this
        // canvas.
        canvas.save()
        canvas.translate(20f, 20f)
        staticLayout.draw(canvas)
        canvas.restore()
        return bitmap
    }

    /**

     * check if the device have camera

     *

     * @param context

     * @return

     */
    private fun checkCameraHardware(context: Context): Boolean {
        // FEATURE_CAMERA refers to a back-facing camera, so on a device with only a front camera
        // both id lookups return -1.
        return if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            true
        } else {
            // no camera on this device
            false
        }
    }

    /**
     * face is the camera facing: 0 back, otherwise front. The camera is opened only when none is
     * held. Any exception shows a toast and closes the screen.
     */
    fun initCamera(face: Int) {
        try {
            // An already held camera is reused; only its parameters are re-applied.
            if (myCamera == null) {
                myCamera = getCameraInstance(face)
            }
            if (myCamera != null) {
                myParameters = myCamera?.parameters
                myParameters?.pictureFormat = PixelFormat.JPEG
                //设置对焦模式
                if (getCameraFocusable() != null) {
                    myParameters?.setFocusMode(getCameraFocusable())
                }
                // CameraUtils.initCameraParams adjusts the parameters using the window manager
                // before setParameters applies them all at once.
                CameraUtils.initCameraParams(windowManager, myParameters)
                myCamera?.setParameters(myParameters)
                myCamera?.setPreviewDisplay(mySurfaceHolder)
                myCamera?.startPreview()
                isPreviewing = true
            } else if (!PermissionUtils.isHaveCameraPermission(this@CreditCardRectCameraActivity)) {
                showCameraDesc()
            } else {
                // The camera is busy or failed to open.
                Toast.makeText(this@CreditCardRectCameraActivity, "相机错误！", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Any exception while configuring shows a toast and closes the screen with no result.
            e.printStackTrace()
            Toast.makeText(this@CreditCardRectCameraActivity, "相机错误！", Toast.LENGTH_SHORT).show()
            finish()
        }

    }

    private fun setTakePhotoLayout() {
        // Shows the capture controls and hides confirm/retake; setCropLayout does the reverse.
        ll_camera_result!!.visibility = View.GONE
        ll_camera_option!!.visibility = View.VISIBLE
    }

    private fun setCropLayout() {
        ll_camera_result!!.visibility = View.VISIBLE
        ll_camera_option!!.visibility = View.GONE
    }

    /**
     * 开关闪光灯
     * @return
     */
    fun switchFlashLight(): Boolean {
        // Toggles between OFF and TORCH and returns the new state. Any mode other than OFF,
        // including null, is switched to OFF. With no camera open nothing changes and false is
        // returned.
        var isOpen = false
        if (myCamera != null) {
            if (Camera.Parameters.FLASH_MODE_OFF == myParameters!!.flashMode) {
                myParameters!!.flashMode = Camera.Parameters.FLASH_MODE_TORCH // 开启
                myCamera?.parameters = myParameters
                isOpen = true
            } else {
                myParameters!!.flashMode = Camera.Parameters.FLASH_MODE_OFF // 关闭
                myCamera?.parameters = myParameters
                isOpen = false
            }
        }

        return isOpen
    }

    private fun resetCamera() {
        //切换前后摄像头
        if (flag_camera == 0) {
            flag_camera = 1
        } else {
            flag_camera = 0
        }
        //切换前后摄像头过程
        if (myCamera != null) {
            isPreviewing = false
            myCamera?.stopPreview()
            myCamera?.release()
            myCamera = null
        }
        initCamera(flag_camera)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // In type 4 this button switches cameras; otherwise it toggles the torch and shows the
            // matching icon.
            R.id.iv_camera_flash//闪光灯/拍照
            -> if (type == 4) {
                //切换前后摄像头
                resetCamera()
            } else {
                //开关闪光灯
                iv_camera_flash!!.setImageResource(if (switchFlashLight()) R.mipmap.camera_flash_on else R.mipmap.camera_flash_off)
            }
            R.id.iv_camera_close//关闭/返回
            -> finish()
            R.id.iv_gallery_open//打开相册
            -> if (PermissionUtils.isHaveStoragePermission(this@CreditCardRectCameraActivity)) {
                startOpenGallery()
            } else {
                showStoragePermissionDesc()
            }
            R.id.iv_camera_take//快门
            -> try {
                // With no open camera the !! throws inside the try, so the user sees the error
                // toast instead.
                isPreviewing = false
                myCamera!!.takePicture(myShutterCallback, myRawCallback, myjpegCalback)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this@CreditCardRectCameraActivity, "相机错误！", Toast.LENGTH_SHORT).show()
            }

            R.id.iv_camera_result_cancel//重拍
            -> {
                // Restores the capture controls, reopens the camera if it was released, and
                // restarts the preview.
                setTakePhotoLayout()
                if (myCamera == null) {
                    initCamera(flag_camera)
                }
                if (myCamera != null) {
                    try {
                        myCamera?.setPreviewDisplay(mySurfaceHolder)
                        myCamera?.startPreview()
                        isPreviewing = true
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
            }
            R.id.iv_camera_result_ok//确定
            -> if (saveCameraBitmap != null) {
                // The bitmap is saved to the album, its path is recorded in PhotoBitmap, and the
                // returned Uri is read back through PhotoBitmap.getBitmapPath. Without a shot, the
                // screen stays open with a toast.
                val uri = FilePathUtils.saveBitmapToAlbum(this@CreditCardRectCameraActivity, saveCameraBitmap!!)
                PhotoBitmap.saveBitmapPath(uri.path)
                this.uri = Uri.parse(PhotoBitmap.getBitmapPath())
                val returnIntent = Intent()
                returnIntent.data = this.uri
                returnIntent.putExtras(Bundle())
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            } else {
                ToastUtils.showShort("拍照出错,请重试或使用相册")
            }
            else -> {
            }
        }
    }

    /**

     * 获取相机自动聚集参数

     * @return

     */
    private fun getCameraFocusable(): String? {
        var focusMode: String? = null
        // Prefers continuous-picture focus, then auto; returns null when neither is listed.
        val focusModes = myParameters!!.supportedFocusModes
        // 对焦模式选择策略：如果支持相对连续自动对焦，选择该模式
        when {
            focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) -> focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        // 其次是自动对焦
            focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO) -> {
                focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }
        }
        return focusMode
    }

    /**
     * 绑定摄像头
     * @param face
     * @return
     */
    fun getCameraInstance(face: Int): Camera? {
        // Returns null whenever no back camera is found, even when the front one is asked for. Any
        // face other than 0 opens the front camera.
        var c: Camera? = null
        try {
            if (getCameraId() < 0) {
                return null
            }
            if (face == 0) {
                c = Camera.open(getCameraId())//打开后置摄像头
            } else {
                c = Camera.open(getFrontCameraId())//打开前置摄像头
            }
        } catch (e: Exception) {
            // Camera is not available (in use or does not exist)
            Logger.e("getCameraInstance", e.toString())
            // Any failure to open, including a missing front camera (id -1), falls back to the
            // back camera. A second failure is swallowed and null is returned.
            try {
                if (getCameraId() >= 0) {
                    c = Camera.open(getCameraId())
                }
            } catch (e2: Exception) {

            }

        }

        return c // returns null if camera is unavailable
    }

    /**
     * 获取前置摄像头ID
     * @return
     */
    private fun getFrontCameraId(): Int {
        // Scans every camera and keeps the last front-facing index; returns -1 when there is no
        // camera feature or no front camera.
        var cameraId = -1
        if (!checkCameraHardware(this@CreditCardRectCameraActivity)) {
            return -1
        }
        val numberOfCameras = Camera.getNumberOfCameras()
        val info = Camera.CameraInfo()

        var i = 0
        // The loop body runs only when at least one camera exists and stops after the last index.
        // With back 0, front 1 and back 2, this returns 1 and getCameraId returns 2.
        while (numberOfCameras > 0) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i
            }
            i++
            if (i >= numberOfCameras) {
                break
            }
        }

        return cameraId
    }

    /**
     * 获取CameraId
     *
     */
    private fun getCameraId(): Int {
        // Same scan as getFrontCameraId, but for back-facing cameras; the last match wins and -1
        // means none.
        var cameraId = -1
        if (!checkCameraHardware(this@CreditCardRectCameraActivity)) {
            return -1
        }
        val numberOfCameras = Camera.getNumberOfCameras()
        val info = Camera.CameraInfo()

        var i = 0
        while (numberOfCameras > 0) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i
            }
            i++
            if (i >= numberOfCameras) {
                break
            }
        }

        return cameraId
    }

    companion object {

        private val IMG_PATH = "XZF"
        /**
         * Assigned in onCreate and shared by every instance of this screen.
         */
        var sf: SaveFile? = null
    }


}
