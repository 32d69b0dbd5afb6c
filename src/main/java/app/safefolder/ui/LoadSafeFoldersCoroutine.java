package app.safefolder.ui;

import com.melvalio.gallery.ui.fragment.safefolder.SafeFolderViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Handles each list emitted from the safe folder table and replaces the view model's file lists
 * with it.
 */
public final class LoadSafeFoldersCoroutine extends ze.i_2 implements gf.p_2 {
    public Object pendingFiles;
    public final /* synthetic */ SafeFolderViewModel this_SafeFolderViewModel;

    public LoadSafeFoldersCoroutine(SafeFolderViewModel $receiver, xe.d_2 continuation) {
        super(2, continuation);
        this.this_SafeFolderViewModel = $receiver;
    }

    @Override
    public final xe.d_2 create(Object obj, xe.d_2 continuation) {
        LoadSafeFoldersCoroutine loadSafeFoldersCoroutine = new LoadSafeFoldersCoroutine(this.this_SafeFolderViewModel, continuation);
        loadSafeFoldersCoroutine.pendingFiles = obj;
        return loadSafeFoldersCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSafeFoldersCoroutine) create((List) obj, (xe.d_2) obj2)).invokeSuspend(ue.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object $result = obj;
        ye.a_2 coroutine_suspended = ye.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0($result);
        List listOfFiles = (List) this.pendingFiles;
        try {
            // Both lists are reset on every emission, so selection never carries over to a new
            // list.
            this.this_SafeFolderViewModel.allFiles.clear();
            this.this_SafeFolderViewModel.selectedFiles.clear();
        } catch (Exception e) {
            // If clearing fails, this emission is dropped and nothing is published.
            return ue.k_2.a;
        }
        ArrayList allFiles = this.this_SafeFolderViewModel.allFiles;
        try {
            // Failures while filling or publishing are swallowed, so one bad emission returns
            // normally and does not end the collection.
            allFiles.addAll((Collection) ve.l_2.z1(new b0.h_2(6), listOfFiles));
            SafeFolderViewModel.publishFiles(this.this_SafeFolderViewModel, allFiles);
        } catch (Exception e2) {
        }
        return ue.k_2.a;
    }
}
