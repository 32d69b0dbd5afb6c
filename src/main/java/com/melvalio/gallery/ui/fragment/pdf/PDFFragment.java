/*
 * Lists the PDF files found in one folder in a RecyclerView. onBindingViewCreated creates the
 * adapter, attaches it and then calls loadPdfFiles. That method scans the folder at
 * QuestionList.path, builds a Pdf for each match, shows or hides the empty view and pushes the
 * list to the adapter. Clicking an item opens its path through GalleryUtils.openFilePicker. The
 * thumbnail callback shows a popup menu whose clicks go to a NativeAdLoaderFactory holding that
 * item. The remaining listener callbacks do nothing.
 */
package com.melvalio.gallery.ui.fragment.pdf;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;

import app.adapter.BaseFragment;
import app.adapter.SelectableViewHolder;
import ads.NativeAdLoaderFactory;
import binding.PdfBinding;
import app.collect.DispatchLambda2;
import app.common.GalleryUtils;
import dagger.hilt.android.AndroidEntryPoint;
import data.QuestionList;
import files.CollectionUtils;
import app.gallery.listener.GalleryItemListener;
import app.media.Pdf;
import app.pdf.GalleryItemAdapter;
import app.pdf.PdfBindingFactory;
import settings.NavigationClickListener;

@AndroidEntryPoint
public final class PDFFragment extends BaseFragment<PdfBinding> implements GalleryItemListener {

    /**
     * Index passed to openFilePicker with every opened PDF.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Stays null until onBindingViewCreated runs, which is why loadPdfFiles checks it before
     * updating.
     */
    public GalleryItemAdapter adapter;

    public PDFFragment() {
        super(PdfBindingFactory.INSTANCE);
    }

    @Override
    public void onBindingCreated(PdfBinding binding) {
        final NavigationClickListener navigationLister = new NavigationClickListener(this, 10);
        binding.toolbar.setNavigationOnClickListener(navigationLister);

        GalleryUtils.addBackPressCallback(this, new DispatchLambda2(this, 21));
    }

    @Override
    public void onBindingViewCreated(PdfBinding binding, Bundle savedInstanceState) {
        adapter = new GalleryItemAdapter(this, 0);

        binding.recyclerView.setAdapter(adapter);

        // Runs after the adapter is attached so the scanned list has somewhere to go.
        loadPdfFiles();
    }

    /**
     * Only direct children are scanned, with no recursion. A missing folder, a null result from
     * listFiles (for example when it is unreadable) and an empty folder all end in an empty list
     * and the empty view.
     */
    public void loadPdfFiles() {
        // Collect every .pdf file in the hidden pdf folder
        File directory = new File(QuestionList.path);
        ArrayList<Pdf> files;
        if (directory.exists()) {
            File[] children = directory.listFiles();
            if (children == null || children.length == 0) {
                files = new ArrayList<>();
            } else {
                files = new ArrayList<>();
                for (File file : children) {
                    // The extension is matched with exact string equality against "pdf".
                    if ("pdf".equals(CollectionUtils.getExtension(file))) {
                        String name = file.getName();
                        long lastModified = file.lastModified();
                        long length = file.length();
                        String absolutePath = file.getAbsolutePath();
                        // Argument order is last-modified time, size in bytes, file name, then
                        // absolute path.
                        files.add(new Pdf(lastModified, length, name, absolutePath));
                    }
                }
            }
        } else {
            files = new ArrayList<>();
        }

        // Both branches null-check the binding and emptyView, so a call after the view is gone
        // only updates the adapter.
        if (!files.isEmpty()) {
            PdfBinding binding = this.binding;
            if (binding != null) {
                if (binding.emptyView != null) {
                    binding.emptyView.setVisibility(View.GONE);
                }
            }

            if (adapter != null) adapter.updateItems(files);
        } else {
            PdfBinding binding = this.binding;
            if (binding != null) {
                if (binding.emptyView != null) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }

            // A fresh empty list clears any items shown from an earlier scan.
            if (adapter != null) adapter.updateItems(new ArrayList<>());
        }
    }

    /**
     * Required by GalleryItemListener. This and the following empty overrides ignore these events.
     */
    @Override
    public void onItemClick(@NotNull Integer position, @NotNull SelectableViewHolder holder) {

    }

    @Override
    public void onItemBound(@NotNull Integer position, @NotNull SelectableViewHolder holder) {

    }

    @Override
    public void onItemPressed(@NotNull Integer position) {

    }

    @Override
    public void onItemLongPressed(@NotNull Integer position, @NotNull SelectableViewHolder holder) {

    }

    @Override
    public void onItemChecked(@NotNull Integer position) {

    }

    @Override
    public void onItemRemoved(@NotNull Integer position) {

    }

    @Override
    public void onItemClicked(Object position) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The item is cast to Pdf, so any other type would throw ClassCastException. A
            // detached fragment with no activity does nothing.
            GalleryUtils.openFilePicker(activity, ((Pdf) position).path, DEFAULT_INDEX);
        }
    }

    @Override
    public void bindThumbnail(@NotNull AppCompatImageView ivThumb, @NotNull Pdf position) {
        // Each call builds and shows a new popup anchored to the thumbnail view.
        PopupMenu popup = new PopupMenu(requireContext(), ivThumb);

        popup.getMenuInflater().inflate(R.menu.menu_pdf_item, popup.getMenu());

        popup.setOnMenuItemClickListener(new NativeAdLoaderFactory(26, this, position));

        popup.show();
    }
}
