/*
 * Bottom sheet that shows one stored document and lets the user rename it, edit its note and tags,
 * save the changes or delete it. The document id comes from the "id" argument. loadDocument fills
 * the views from the first emission of DocumentViewModel.getDocument and keeps that entity in the
 * document field, which the save and delete handlers then read and change. Saving copies the
 * edited fields into that entity, uploads it only if it differs from the stored copy, and then
 * stores it locally. Deleting asks DeleteDocumentViewModel first and removes the local copy only
 * on success.
 */
package com.quanetia.furmate.module.home.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.furmate.AppHelper.AppUtils;
import com.quanetia.furmate.AppHelper.DialogHelper;
import com.quanetia.furmate.AppHelper.UiHelper;
import com.quanetia.furmate.AppHelper.pager.ListRecyclerAdapter;
import com.quanetia.furmate.AppHelper.bottomsheet.BottomSheetFragment;
import com.quanetia.furmate.AppHelper.bottomsheet.LoadingDialog;
import com.quanetia.furmate.AppHelper.customViews.AppEditText;
import com.quanetia.furmate.AppHelper.customViews.AppMaterialButton;
import com.quanetia.furmate.AppHelper.customViews.AppTextView;
import com.quanetia.furmate.AppHelper.datetime.UtcDateTimeMillis;
import com.quanetia.furmate.R;
import com.quanetia.furmate.jetpack.room.document.DocumentEntity;
import com.quanetia.furmate.jetpack.room.document.DocumentViewModel;

import java.util.HashMap;
import java.util.List;

import app.ui.ids.ViewIds;
import app.cache.FetchState;
import app.cache.LabeledState;
import app.core.data.sync.document.DeleteDocumentViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DocumentEditFragment extends BottomSheetFragment {

    /**
     * Created on the first lookup and emptied in onSheetViewDestroyed, so a recreated layout never
     * gets views from the old one.
     */
    private HashMap viewCache;
    /**
     * Once loaded, its list starts with the "Add tag" placeholder at index 0, followed by the
     * document's tags. The tag binders and the save handler depend on this layout.
     */
    private final ListRecyclerAdapter<String> tagAdapter = new ListRecyclerAdapter<>(R.layout.tag_card);
    public RecyclerView tagsRecycler;
    public DocumentEntity document;

    public static final void onDeleteClick(DocumentEditFragment fragment) {
        fragment.deleteDocument();
    }

    private final void loadDocument(String documentId) {
        DocumentViewModel docViewModel = ViewModelProviders.of(this).get(DocumentViewModel.class);

        // A missing "id" argument fails here with a NullPointerException instead of loading
        // nothing.
        if (documentId == null) {
            throw new NullPointerException();
        }

        final LiveData doc = docViewModel.getDocument(documentId);

        doc.observe(this, new Observer<DocumentEntity>() {

            @Override
            public final void onChanged(DocumentEntity it) {
                // If no document is stored for this id, the sheet closes.
                if (it == null) {
                    dismiss();
                    return;
                }
                // Save and delete are enabled only here, after document is set, because both
                // handlers read that field.
                DocumentEditFragment.this.setDocument(it);
                Button save = (AppMaterialButton) findCachedViewById(ViewIds.save);
                save.setEnabled(true);
                Button delete = (AppMaterialButton) findCachedViewById(ViewIds.delete);
                delete.setEnabled(true);
                ListRecyclerAdapter<String> adapter = getTagAdapter();
                // The tags are copied into a mutable list with the placeholder in front. For
                // example, tags {vet, lab} become ["Add tag", vet, lab].
                List tags = CollectionsKt.toMutableList(it.getTags());
                tags.add(0, "Add tag");
                adapter.setItems(tags);

                AppTextView fileName = (AppTextView) findCachedViewById(ViewIds.fileName);
                fileName.setText(it.getName());
                ((AppEditText) findCachedViewById(ViewIds.addNote)).setText(it.getDescription());

                AppTextView category = (AppTextView) findCachedViewById(ViewIds.category);
                // The category label is the name of the entity's klass enum constant, passed
                // through AppUtils.capitalize.
                String categoryName = AppUtils.capitalize(it.getKlass().name());
                category.setText(categoryName);


                AppTextView date = (AppTextView) findCachedViewById(ViewIds.date);
                try {
                    date.setText(new UtcDateTimeMillis(it.getCreatedAt()).formatDate());
                } catch (java.text.ParseException e) {
                    // A creation timestamp that fails to format is rethrown unchecked rather than
                    // shown as empty text.
                    throw new IllegalStateException(e);
                }


                AppTextView size = (AppTextView) findCachedViewById(ViewIds.size);
                // Bytes are divided by 1024 and truncated. For example, 1536 bytes give "1KB", and
                // anything under 1024 bytes gives "0KB".
                String sizeText = String.valueOf((int) ((float) it.getContentLength() / 1024.0F)) + "KB";
                size.setText(sizeText);

                // Only the first emission is needed to fill the sheet
                doc.removeObservers(DocumentEditFragment.this);
            }
        });
    }

    /**
     * Shows a loading dialog while DeleteDocumentViewModel deletes the document by id. On success,
     * the local copy is also deleted through DocumentViewModel and the sheet closes. Otherwise the
     * result's label is shown as a toast and the sheet stays open. Needs document to have been set
     * by loadDocument.
     */
    private final void deleteDocument() {
        final DocumentEntity doc = document;

        final LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.show();
        ViewModelProviders.of(this).get(DeleteDocumentViewModel.class).delete(doc.getId())
                .observe(this, new Observer<LabeledState>() {

            @Override
            public final void onChanged(LabeledState it) {
                dialog.dismiss();
                if (it.state == FetchState.SUCCESS) {
                    ViewModelProviders.of(DocumentEditFragment.this).get(DocumentViewModel.class).delete(doc.getId());
                    dismiss();
                } else {
                    FragmentActivity activity = DocumentEditFragment.this.getActivity();
                    DialogHelper.showToast(activity, it.getLabel());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onSheetViewDestroyed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The base sheet view is created first and this layout is inflated into its sheet
        // container, so the document views sit under getView() where findCachedViewById looks.
        View.inflate(this.getContext(), R.layout.document_bottom_sheet, this.getSheetContainer());
        return v;
    }

    public final DocumentEntity getDocument() {
        return this.document;
    }

    public final void setDocument(DocumentEntity document) {
        this.document = document;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View root = this.getView();
        this.tagsRecycler = (RecyclerView) root.findViewById(R.id.recyclerView2);

        Bundle arguments = this.getArguments();

        this.loadDocument(arguments.getString("id"));
        View target = findCachedViewById(ViewIds.save);
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                // Save writes the note, file name and tags into the entity instance held in
                // document. The tags pass through a set, so duplicates collapse, and remove drops
                // only the first "Add tag" entry, which is the placeholder.
                DocumentEntity entity = getDocument();
                AppEditText addNote = (AppEditText) findCachedViewById(ViewIds.addNote);
                entity.setDescription(String.valueOf(addNote.getText()));
                entity = getDocument();
                AppTextView fileName = (AppTextView) findCachedViewById(ViewIds.fileName);
                entity.setName(fileName.getText().toString());
                entity = getDocument();
                List<String> tags = CollectionsKt.toMutableList(getTagAdapter().getItems());
                tags.remove("Add tag");
                entity.setTags(CollectionsKt.toSet((Iterable) tags));
                // The stored copy is fetched by id again. When it equals the edited entity,
                // nothing is uploaded and the sheet stays open.
                ViewModelProviders.of(DocumentEditFragment.this).get(DocumentViewModel.class).getDocument(getDocument().getId())
                        .observe(DocumentEditFragment.this, new Observer<DocumentEntity>() {
                            @Override
                            public final void onChanged(DocumentEntity stored) {
                                // Upload only when the edited document differs from the stored one
                                if (!Intrinsics.areEqual(stored, getDocument())) {
                                    ViewModelProviders.of(DocumentEditFragment.this)
                                            .get(DocumentViewModel.class).upload(getDocument())
                                            .observe(DocumentEditFragment.this, new Observer<LabeledState>() {
                                                @Override
                                                public final void onChanged(LabeledState result) {
                                                    // After a successful upload, the entity is also
                                                    // written locally through add. A failure only shows
                                                    // a toast. The sheet closes in both cases.
                                                    if (result.state.compareTo(FetchState.SUCCESS) == 0) {
                                                        ViewModelProviders.of(DocumentEditFragment.this)
                                                                .get(DocumentViewModel.class).add(getDocument());
                                                    } else {
                                                        Toast.makeText(getContext(), "Failed to update", Toast.LENGTH_SHORT).show();
                                                    }
                                                    dismiss();
                                                }
                                            });
                                }
                            }
                        });
            }

        };
        target.setOnClickListener(listener);
        target = findCachedViewById(ViewIds.delete);
        listener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onDeleteClick(DocumentEditFragment.this);
            }
        };
        target.setOnClickListener(listener);
        target = findCachedViewById(ViewIds.fileName);
        listener = new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // The new name comes from showSelectionDialog, whose result reaches handleInput as
                // a String.
                showSelectionDialog("File name", new androidx.arch.core.util.Function() {
                    @Override
                    public Object apply(Object o) {
                        handleInput((String) o);
                        return Unit.INSTANCE;
                    }

                    // Replaces the base name and keeps the current extension
                    public final void handleInput(String value) {
                        // Blank input is ignored. The extension starts at the first dot, so
                        // renaming "scan.v2.pdf" to "report" gives "report.v2.pdf". A name without
                        // a dot is replaced entirely.
                        if (!StringsKt.isBlank(value)) {
                            AppTextView fileName = (AppTextView) findCachedViewById(ViewIds.fileName);
                            String currentNameWithExtension = fileName.getText().toString();
                            fileName = (AppTextView) findCachedViewById(ViewIds.fileName);
                            int extensionStart = StringsKt.indexOf((CharSequence) currentNameWithExtension, ".", 0, false);
                            String extensionOnly = extensionStart >= 0
                                    ? fileName.getText().toString().substring(extensionStart, currentNameWithExtension.length())
                                    : "";
                            TextView fileNameView = (AppTextView) findCachedViewById(ViewIds.fileName);
                            fileNameView.setText(value + extensionOnly);
                        }
                    }
                });
            }
        };
        target.setOnClickListener(listener);

        RecyclerView recycler = this.tagsRecycler;
        ListRecyclerAdapter<String> adapter = this.tagAdapter;
        // TagViewBinder is registered as the item click listener and TagClickBinder as the bind
        // listener. TagViewBinder styles and labels each row, and TagClickBinder makes taps remove
        // a tag or add a new one.
        adapter.setOnItemClickListener(new TagViewBinder(adapter, this));
        adapter.setOnItemBindListener(new TagClickBinder(adapter, this));
        UiHelper.setupRecyclerViewWithFlags(recycler, adapter, 12);
    }

    // Looks views up under the fragment's root and caches them by id
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A cached null is treated as a miss, so an id that was not found is searched again on
        // every call. Before the view exists, null is returned and nothing is cached.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onSheetViewDestroyed() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public final ListRecyclerAdapter<String> getTagAdapter() {
        return this.tagAdapter;
    }
}
