// Stands for the factory inside Hilt's ActivityRetainedComponentManager: builds the retained component from the application's.
package ne;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;
import oe.c_2;
import oe.i_2;

public final class d_2 implements ViewModelProvider.Factory {
    public final int kind;

    public final c_2 manager;

    public final Context context;

    public d_2(int kind, c_2 manager, Context context) {
        this.kind = kind;
        this.manager = manager;
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // The holder goes only to the view model in this stub, while Hilt also hands it to the
        // component builder.
        Object component = EntryPoints.get(context.getApplicationContext(), c_2.BuilderEntryPoint.class)
                .retainedComponentBuilder().build();
        return (T) new oe.d_2(component, new i_2(extras));
    }
}
