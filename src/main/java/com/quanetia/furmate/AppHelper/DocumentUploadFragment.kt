/*
 * Drives one document upload from choosing a document class to sending the image. The class comes
 * either from a button in a category popup or from a "klass" argument. After the permission
 * request, an image chooser is shown and the chosen image goes to a crop screen. The cropped file
 * is uploaded with JSON metadata. The class is kept in klass and the pending image path in
 * imagePath across activity results, so both must be set before results with codes 3, 4 or 5
 * arrive. Upload progress is shown in a LoadingDialog fed by DeleteDocumentViewModel, and every
 * outcome ends by popping this fragment off the back stack.
 */
package com.quanetia.furmate.AppHelper

import android.Manifest.permission
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.cache.FetchState
import app.cache.LabeledState
import app.core.data.sync.document.DeleteDocumentViewModel
import androidx.arch.core.util.Function as Callback
import app.graphql.types.RecordClass
import org.json.JSONObject as JsonRecord
import org.json.JSONException as JsonRecordException
import com.quanetia.furmate.R
import com.quanetia.furmate.AppHelper.bottomsheet.LoadingDialog
import com.quanetia.furmate.AppHelper.datetime.UtcDateTimeMillis
import com.quanetia.furmate.AppHelper.imageUpload.CropActivity
import com.quanetia.furmate.AppHelper.imageUpload.ImagePicker
import com.quanetia.furmate.jetpack.room.document.DocumentEntity
import com.quanetia.furmate.jetpack.room.document.DocumentViewModel
import com.quanetia.furmate.module.home.dialogs.BackgroundPopupMenu
import com.quanetia.furmate.module.home.fragment.sub.StoreAndApplyTask
import java.io.File

class DocumentUploadFragment : Fragment(), View.OnClickListener {

    /**
     * Shared buffer for the pending image path, written by the picker listener or resolveImagePath
     * and emptied by launchCrop, so an empty buffer means no image is waiting.
     */
    private val imagePath = StringBuilder()
    /**
     * Emptied by clearCache when the view is destroyed.
     */
    private var cache: HashMap<String, Any>? = null
    private var popupMenu: BackgroundPopupMenu? = null
    /**
     * Document class taken from a button label or the argument; it is lowercased both for the
     * upload metadata and for RecordClass.valueOf.
     */
    private var klass: String? = null

    /**
     * Uses request code 5, the code onActivityResult treats as a crop result; the buffer is
     * cleared only after its text is copied into the intent.
     */
    private fun launchCrop(imagePathBuilder: StringBuilder) {
        val cropIntent = Intent(activity, CropActivity::class.java)
        cropIntent.putExtra("image_path", imagePathBuilder.toString())
        activity!!.startActivityForResult(cropIntent, 5)
        imagePathBuilder.delete(0, imagePathBuilder.length)
    }

    /**
     * Reads the MediaStore DATA column for the returned URI and falls back to the URI path when
     * that column gives an empty string; any exception (null URI, null cursor, bad column) clears
     * the buffer so the caller's isEmpty check stops the flow.
     */
    private fun resolveImagePath(intent: Intent) {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val selectedimage = intent.data
        try {
            val cursor: Cursor =
                activity!!.contentResolver.query(selectedimage!!, projection, null, null, null)!!
            cursor.moveToFirst()
            val columnIndex: Int = cursor.getColumnIndex(projection[0])
            imagePath.replace(0, imagePath.length, cursor.getString(columnIndex))
            cursor.close()
            if (imagePath.toString() == "") imagePath.replace(0, imagePath.length, selectedimage.path!!)
        } catch (e: Exception) {
            e.printStackTrace()
            imagePath.delete(0, imagePath.length)
        }
    }

    /**
     * The chooser is opened only from the granted callback; klass is stored after the request is
     * made.
     */
    private fun requestPermissionsFor(klass: String?) {
        UiHelper.requestPermissions(
            activity,
            object : UiHelper.PermissionCallback {
                override fun onPermissionsGranted() {
                    showImageChooser()
                }
            }, listOf(
                permission.CAMERA,
                permission.READ_EXTERNAL_STORAGE))
        this.klass = klass
    }

    /**
     * The selection listener overwrites imagePath with the chosen path, and cancelling the source
     * dialog leaves the flow by popping this fragment.
     */
    private fun showImageChooser() {
        val imagePicker = ImagePicker(object : ImagePicker.OnPathSelectedListener {
            override fun onPathSelected(path: String?) {
                imagePath.replace(0, imagePath.length, path!!)
            }
        })
        imagePicker.showDocumentSourceDialog(activity, true, object : DialogInterface.OnCancelListener {
            override fun onCancel(di: DialogInterface?) {
                fragmentManager?.popBackStack()
            }
        })
    }

    /**
     * Inflates pop_docs, casts each child of the content view to LinearLayout and registers this
     * fragment as click listener on all their children, so onClick receives the category buttons;
     * the cancel view dismisses the menu and pops the fragment.
     */
    private fun setupPopupMenu() {
        popupMenu = BackgroundPopupMenu(activity!!, null, R.color.colorWhite, R.layout.pop_docs)
        val content: ViewGroup = popupMenu!!.getView().findViewById(R.id.content)
        (0 until content.childCount).mapNotNull { content.getChildAt(it) as LinearLayout }.forEach { linearLayout ->
            (0 until linearLayout.childCount)
                .map { linearLayout.getChildAt(it) }
                .forEach { it.setOnClickListener(this) }
        }
        popupMenu?.getView()?.findViewById<View>(R.id.cancel)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    popupMenu?.dismiss()
                    fragmentManager?.popBackStack()
                }
            })
        popupMenu?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    /**
     * Always returns null; the Void? type matches the Callback used for request code 6. A null
     * file is reported with the 3MB toast.
     */
    fun uploadFile(file: File?): Void? {
        return if (file != null) {
            val name = JsonRecord()
            try {
                name.put("name", file.name)
                // The type is the text after the last dot, so "scan.jpg" gives "jpg"; a name with
                // no dot makes lastIndexOf return -1 and the whole name is used.
                name.put("type", file.name.substring(file.name.lastIndexOf(".") + 1))
                name.put("klass", klass?.toLowerCase())
                name.put("pet_id", PreferenceStore.getInstance().petId)
            } catch (e: JsonRecordException) {
                e.printStackTrace()
                fragmentManager?.popBackStack()
                return null
            }
            val loadingDialog = LoadingDialog(activity)
            loadingDialog.show()
            // The ViewModel is scoped to the activity, while the observer is tied to this
            // fragment's lifecycle.
            ViewModelProviders.of(activity!!).get(DeleteDocumentViewModel::class.java).upload(file, name).observe(this, object : Observer<LabeledState> {
                override fun onChanged(state: LabeledState) {
                    loadingDialog.setIndeterminate(false)
                    // The dialog stays open only for progress updates; success and failure close
                    // it before they are handled.
                    if (state.state != FetchState.NOT_SURE) {
                        loadingDialog.dismiss()
                    }

                    when (state.state) {
                        FetchState.SUCCESS -> {
                            // RecordClass.valueOf needs the lowercased klass to match a constant
                            // name exactly, otherwise it throws; the server's returned message is
                            // stored as the entity's second field.
                            ViewModelProviders.of(activity!!).get(DocumentViewModel::class.java).add(DocumentEntity(
                                PreferenceStore.getInstance().petId,
                                state.message,
                                UtcDateTimeMillis().toString(),
                                file.name,
                                file.name.substring(file.name.lastIndexOf(".") + 1),
                                RecordClass.valueOf(klass!!.toLowerCase()),
                                HashSet(),
                                "",
                                false,
                                "",
                                null,
                                file.length().toInt()
                            ))
                            fragmentManager?.popBackStack()
                        }
                        FetchState.FAILED -> {
                            DialogHelper.showToast(activity, state.message)
                            fragmentManager?.popBackStack()
                        }
                        FetchState.NOT_SURE -> {
                            // The message carries the progress as "<uploaded>-<total>"
                            val completed = state.message.split("-")[0].toLong().toDouble()
                            val total = state.message.split("-")[1].toLong().toDouble()
                            // With message "512-2048", 512 / 2048 * 100 gives 25, shown as "Please
                            // wait, 25%"; updates whose completed count is larger than the total
                            // are skipped.
                            if (completed <= total) {
                                val uploadProgress = ((completed / total) * 100).toInt()
                                loadingDialog.setProgress(uploadProgress)
                                loadingDialog.setMessage("Please wait, $uploadProgress%")
                                Log.i("Document progress", "File uploaded $uploadProgress%")
                            }
                        }
                        else -> {}
                    }
                }
            })
            null
        } else {
            // Reached only when the file is null.
            Toast.makeText(activity, "Cant upload a file more than 3MB", Toast.LENGTH_SHORT).show()
            fragmentManager?.popBackStack()
            null
        }
    }

    /**
     * Non-OK results are ignored. For code 3 the path must already be in imagePath, for 4 it is
     * resolved from the returned URI, 5 carries the cropped path as "image_path", and 6 passes the
     * returned URI on for storing before upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A result with code 0 just closes this fragment.
                0 -> {
                    fragmentManager?.popBackStack()
                }
                4 -> {
                    resolveImagePath(data!!)
                    if (imagePath.isEmpty()) return
                    launchCrop(imagePath)
                }
                3 -> {
                    if (imagePath.isEmpty()) return
                    launchCrop(imagePath)
                }
                5 -> {
                    val extras = data!!.extras
                    val imgPath = extras!!.getString("image_path")
                    uploadFile(File(imgPath!!))
                }
                6 -> {
                    // The callback forwards the File produced by the task to uploadFile.
                    StoreAndApplyTask(
                        activity!!.application,
                        object : Callback<File, Void?> {
                            override fun apply(file: File?): Void? {
                                return uploadFile(file)
                            }
                        })
                        .execute(*arrayOf(data?.data))
                }
            }
        }
    }

    /**
     * With no arguments the category popup is shown; otherwise the "klass" argument, "other" if
     * absent, skips the popup and goes straight to the permission request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this.arguments == null) {
            setupPopupMenu()
        } else {
            requestPermissionsFor(arguments!!.getString("klass", "other"))
        }
    }

    fun clearCache() {
        cache?.clear()
    }

    /**
     * Only Button views react, and the button label becomes klass, so a button labelled "Report"
     * later uploads with klass "report".
     */
    override fun onClick(v: View?) {
        if (v is Button) {
            requestPermissionsFor(v.text.toString())
            popupMenu?.dismiss()
        }
    }
}
