/*
 * Turns a paged list of DocumentEntity items into cards for DocumentsFragment, matching rows by id
 * and comparing content with equals. Each card is filled by its view holder. An entry with an
 * empty id becomes an add card that calls back into the fragment. Any other entry shows a name, an
 * action menu that opens DocumentEditFragment with its id, and a thumbnail chosen from its type.
 * Tapping a thumbnail shows a LoadingDialog, asks DeleteDocumentViewModel for the document URL,
 * and on success hands the URL and name to DocumentDownloadTask, which then dismisses that dialog.
 */
package com.quanetia.furmate.module.home.fragment.sub.adapters;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.DialogHelper;
import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.AppHelper.bottomsheet.LoadingDialog;
import com.quanetia.furmate.R;
import com.quanetia.furmate.jetpack.room.document.DocumentEntity;
import com.quanetia.furmate.module.home.dialogs.DocumentEditFragment;
import com.quanetia.furmate.module.home.fragment.sub.DocumentsFragment;
import com.google.android.material.card.MaterialCardView;

import app.core.data.sync.document.DeleteDocumentViewModel;

import java.util.regex.Pattern;

/**
 * Rows are paged, so getItem can return null for a row that is not loaded yet; this is why bind
 * and openDocument check for null.
 */
public class DocumentAdapter extends androidx.paging.PagedListAdapter<DocumentEntity, DocumentAdapter.DocumentViewHolder> {
    /**
     * Read once from the fragment in the constructor and never refreshed; it is used to inflate
     * cards, show dialogs and reach the support fragment manager.
     */
    private FragmentActivity activity;
    private DocumentsFragment fragment;

    public DocumentAdapter(DocumentsFragment documentsFragment) {
        super(new androidx.recyclerview.widget.DiffUtil.ItemCallback<DocumentEntity>() {
            @Override
            public boolean areContentsTheSame(@NonNull DocumentEntity oldItem, @NonNull DocumentEntity newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areItemsTheSame(@NonNull DocumentEntity oldItem, @NonNull DocumentEntity newItem) {
                // Two rows count as the same document when their ids match ignoring case, so "AB1"
                // and "ab1" are one item; content changes are then found with equals.
                return oldItem.getId().equalsIgnoreCase(newItem.getId());
            }
        });
        // getActivity() returns null unless the fragment is attached, so the adapter must be built
        // after attachment for this field to be usable.
        this.activity = documentsFragment.getActivity();
        this.fragment = documentsFragment;
    }

    private void openAddDocument() {
        fragment.openDetailFragment();
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The card is inflated against the parent but not attached (false), because RecyclerView
        // attaches it itself.
        View cardView = LayoutInflater.from(activity).inflate(R.layout.document_card, parent, false);
        return new DocumentViewHolder(cardView);
    }

    class DocumentViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnailView;
        MaterialCardView cardView;
        TextView fileNameView;
        View actionMenuView;

        DocumentViewHolder(@NonNull View convertView) {
            super(convertView);
            thumbnailView = convertView.findViewById(R.id.thumbnail);
            cardView = convertView.findViewById(R.id.cardView);
            fileNameView = convertView.findViewById(R.id.file_name);
            actionMenuView = convertView.findViewById(R.id.actionMenuView);
        }

        private void openDocument(int pos) {
            // pos comes from getAdapterPosition at click time; a row that is not loaded gives
            // null, and then no dialog or request is made.
            DocumentEntity documentEntity = DocumentAdapter.this.getItem(pos);

            if (documentEntity != null) {
                LoadingDialog progressDialog = new LoadingDialog(activity);
                progressDialog.show();

                // The view model is scoped to the fragment, so all cards share one instance of it.
                ViewModelProviders.of(fragment)
                        .get(DeleteDocumentViewModel.class)
                        .getDocumentUrl(documentEntity.getId())
                        .observe(fragment, resource -> {

                            // Only SUCCESS and FAILED are handled, so any other state leaves the
                            // loading dialog on screen. On success the dialog passes to
                            // DocumentDownloadTask, which dismisses it after the download. On
                            // failure the resource data is shown as the toast text.
                            switch (resource.state) {
                                case SUCCESS:
                                    // Logs at most the last 50 characters. A 120-character URL
                                    // logs characters 70 to 119, and a 30-character URL is logged
                                    // whole because Math.max keeps the start at 0.
                                    Log.i("URL", resource.getData().substring(Math.max(0, resource.getData().length() - 50)));
                                    // Argument order matters: the task reads the URL as its first
                                    // string and the file name, with its extension, as its second.
                                    new DocumentDownloadTask(activity.getApplication(), progressDialog).execute(resource.getData(), documentEntity.getName());
                                    break;
                                case FAILED:
                                    progressDialog.dismiss();
                                    DialogHelper.showToast(activity, resource.getData());
                                    break;
                            }
                        });
            }
        }

        public void bind(int position) {
            DocumentEntity file = DocumentAdapter.this.getItem(position);
            if (file != null) {
                // An entry with an empty id is the "add document" placeholder card
                if (file.getId().equalsIgnoreCase("")) {
                    // The placeholder card is outlined, has no elevation and has no name or menu.
                    // The else branch must reset each of these, because holders are reused for
                    // both placeholder rows and real rows.
                    cardView.setStrokeWidth(5);
                    cardView.setCardElevation(0);

                    fileNameView.setVisibility(View.GONE);
                    actionMenuView.setVisibility(View.GONE);

                    thumbnailView.setImageResource(R.drawable.ic_add_rounded);
                    thumbnailView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    thumbnailView.setOnClickListener(view -> openAddDocument());

                } else {
                    cardView.setStrokeWidth(0);
                    cardView.setCardElevation(UiHelper.dpToPixelsRounded(activity, 2));

                    fileNameView.setVisibility(View.VISIBLE);
                    actionMenuView.setVisibility(View.VISIBLE);
                    actionMenuView.setOnClickListener(view -> {
                        DocumentEditFragment aFragment = new DocumentEditFragment();
                        Bundle bundle = new Bundle();
                        // The position is read when the menu is tapped, not when the card is
                        // bound, so it matches the holder's current place in the list.
                        bundle.putString("id", DocumentAdapter.this.getItem(getAdapterPosition()).getId());
                        aFragment.setArguments(bundle);
                        aFragment.show(activity.getSupportFragmentManager(), aFragment.getTag());
                    });

                    thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    thumbnailView.setOnClickListener(view -> openDocument(getAdapterPosition()));

                    // Despite its name, this variable holds a MIME type: "jpg" maps to
                    // "image/jpeg". A type with no mapping, such as one already stored as
                    // "image/png", is used as it is.
                    String extension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getType());
                    if (extension == null)
                        extension = file.getType();

                    String type = file.getType();
                    // The pattern matches any string that starts with "image". So "image/jpeg"
                    // switches to the image case, while "application/pdf" keeps its type "pdf".
                    if (Pattern.compile("^image/*").matcher(extension).find())
                        type = "image";

                    // Any type other than "image" and "pdf", including the listed office types,
                    // gets the generic document icon.
                    switch (type) {
                        case "image":
                            // The generic image icon stays until a token arrives; only SUCCESS
                            // loads the real thumbnail, so a failed token request keeps the icon.
                            thumbnailView.setImageResource(R.drawable.ic_img);
                            String imageUrl = AppUtils.IMAGE_URL_PREFIX + file.getId();
                            ViewModelProviders.of(fragment)
                                    .get(DeleteDocumentViewModel.class)
                                    .getAccessToken()
                                    .observe(fragment, resource -> {
                                        switch (resource.state) {
                                            case SUCCESS:
                                                AppUtils.loadImageFromUrl(imageUrl, resource.getData(), fragment.getContext(), thumbnailView);
                                                break;
                                        }
                                    });
                            break;
                        case "docx":
                        case "doc":
                        case "xls":
                        default:
                            thumbnailView.setImageResource(R.drawable.ic_document);
                            break;
                        case "pdf":
                            thumbnailView.setImageResource(R.drawable.ic_pdf);
                            break;
                    }

                    // The stored name, with its extension, is shown after AppUtils.capitalize.
                    fileNameView.setText(AppUtils.capitalize(file.getName().toString()));
                }
            }
        }
    }
}
