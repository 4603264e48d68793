/*
 * Lets the user pick a pet photo, crop it and upload it, then shows the uploaded image and stores
 * its URL in Article through setTitle. The fab runs a camera and storage permission check and then
 * opens ImagePicker's source dialog. Results with request codes 3 and 4 are turned into a file
 * path and sent to CropActivity, and the crop result is uploaded through DeleteDocumentViewModel.
 * Because the crop starts from the activity, its result reaches this fragment only through
 * AddPetFlowActivity forwarding it. The next button pushes the gender step inside the add flow and
 * goes back anywhere else.
 */
package com.quanetia.furmate.module.pet.add;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.quanetia.furmate.R;
import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.DialogHelper;
import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.AppHelper.bottomsheet.LoadingDialog;
import com.quanetia.furmate.AppHelper.imageUpload.CropActivity;
import com.quanetia.furmate.AppHelper.imageUpload.ImagePicker;
import com.quanetia.furmate.module.pet.AddPetFlowActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.cache.Article;
import app.core.data.sync.document.DeleteDocumentViewModel;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPetImageFragment extends Fragment implements View.OnClickListener {
    private Toolbar toolbar;
    private Button nextButton;
    private Activity activity;
    private ImageView petImageView;
    /**
     * Path of the chosen image: set by the ImagePicker callback and by request-4 results, and read
     * when request 3 completes.
     */
    private String imagePath;
    private LoadingDialog progressDialog;
    private FloatingActionButton addImageFab;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_img_frag, container, false);
    }

    private void uploadImage(File image) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", image.getName());
            // The type is the text after the last dot: "rex.jpg" gives "jpg". A name without a dot
            // gives the whole name, because lastIndexOf returns -1 and adding 1 makes the start 0.
            jsonObject.put("type", image.getName().substring(image.getName().lastIndexOf(".") + 1));
            jsonObject.put("klass", "profile");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The progress dialog shown in handleCroppedImage is dismissed on every emitted state. On
        // SUCCESS the returned data is the image URL. A second request fetches an access token,
        // and only when that succeeds is the image loaded from IMAGE_URL_PREFIX plus the URL and
        // the URL saved into Article; other token states are ignored.
        ViewModelProviders.of(this).get(DeleteDocumentViewModel.class).upload(image, jsonObject).observe(this, response -> {
            progressDialog.dismiss();
            switch (response.state) {
                case SUCCESS: {
                    final String url = response.getData();
                    ViewModelProviders.of(this).get(DeleteDocumentViewModel.class).getAccessToken().observe(this, response1 -> {
                        switch (response1.state) {
                            case SUCCESS: {
                                AppUtils.loadImageFromUrl(AppUtils.IMAGE_URL_PREFIX + url, response1.getData(), getContext(), petImageView);
                                Article.getInstance().setTitle(url);
                                break;
                            }
                        }
                    });

                    break;
                }
                case FAILED: {
                    // FAILED shows the response data as a toast; any other upload state only
                    // closes the dialog.
                    DialogHelper.showToast(activity, response.getData());
                    break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4 returns a content Uri, whose DATA column gives a file path; when that column
        // yields null, the Uri's own path is used instead. Any exception while reading the cursor
        // is printed and no crop starts.
        if (resultCode == Activity.RESULT_OK && requestCode == 4) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            try {
                Cursor cursor = activity.getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imagePath = cursor.getString(columnIndex);
                cursor.close();
                if (imagePath == null) {
                    imagePath = selectedImage.getPath();
                }
                startCrop(imagePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            if (imagePath != null && !imagePath.isEmpty()) {
                startCrop(imagePath);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 5) {
            // Request 5 is CropActivity's result, whose "image_path" extra names the cropped file
            // to upload.
            handleCroppedImage(data.getExtras().getString("image_path"));
        }
    }

    private void startCrop(String imagePath) {
        Intent intent = new Intent(activity, CropActivity.class);
        intent.putExtra("image_path", imagePath);
        // Started on the activity, so the result lands in AddPetFlowActivity.onActivityResult,
        // which hands it back here while this fragment is on top of the container.
        activity.startActivityForResult(intent, 5);
    }

    private void handleCroppedImage(String croppedImagePath) {
        File image = new File(croppedImagePath);
        progressDialog.show();
        uploadImage(image);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles results of requestCameraPermissions, which asks through the fragment with code
        // 10001 so the answer returns here. A single denial counts as refusal. An empty result
        // array, as when the request is interrupted, does nothing.
        if (requestCode == 10001) {
            if (grantResults.length > 0) {
                boolean cameraAccepted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        cameraAccepted = false;
                    }
                }
                if (cameraAccepted)
                    pickImage();
                else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder
                            .setMessage("Permission Required")
                            .setPositiveButton(R.string.allow, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Both rationale checks returning false usually means the user
                                    // chose not to be asked again, so a new request would show no
                                    // prompt and the app settings page is opened instead;
                                    // otherwise both permissions are requested again.
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)
                                            && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                        openAppSettings();
                                    } else {
                                        String[] permission = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                                        requestCameraPermissions(permission);
                                    }
                                }
                            })
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialogBuilder.show();

                }
            }
        }
    }

    private void requestCameraPermissions(String[] permission) {
        requestPermissions(permission, 10001);
    }

    /**
     * Returns null for any host other than AddPetFlowActivity, which onClick uses to choose
     * between pushing the next step and going back.
     */
    private AddPetFlowActivity asFlowActivity(Activity activity) {
        if (activity instanceof AddPetFlowActivity) {
            return (AddPetFlowActivity) activity;
        }
        return null;
    }

    private void bindViews(View view) {
        activity = getActivity();
        toolbar = activity.findViewById(R.id.toolbar);
        if (null != toolbar) {
            toolbar.setTitle(R.string.add_pet_image);
        }
        nextButton = view.findViewById(R.id.next_btn);
        petImageView = view.findViewById(R.id.upload_pet_image);
        addImageFab = view.findViewById(R.id.fab);
        nextButton.setOnClickListener(this);
        addImageFab.setOnClickListener(this);
        progressDialog = new LoadingDialog(activity);
    }

    private void readArguments() {
        if (getArguments() != null) {
            getArguments().getString("ADD_UPDATE_TYPE");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readArguments();
        bindViews(getView());
    }

    public void pickImage() {
        // The callback only stores the path; cropping starts later from onActivityResult.
        ImagePicker picker = new ImagePicker( path -> {
            imagePath = path;
        });
        picker.showImageSourceDialog(activity, true);

    }

    /**
     * Opens this app's details page in system settings, where the user can grant the permissions
     * by hand.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getActivity().getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_btn: {
                AddPetFlowActivity flowActivity = asFlowActivity(activity);
                if (null != flowActivity) {
                    flowActivity.showFragment(new GenderFragment(), true);
                } else {
                    activity.onBackPressed();
                }
                break;
            }
            case R.id.fab: {
                List<String> mPermissionList = Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                // UiHelper receives the activity and pickImage as the action to run once camera
                // and storage access are available.
                UiHelper.requestPermissions(activity, this::pickImage, mPermissionList);
                break;
            }
        }
    }
}
