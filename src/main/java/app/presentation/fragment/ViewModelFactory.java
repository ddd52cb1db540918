/*
 * Creates view models by reflection: it calls the class's public constructor that takes a single
 * Context and passes it the owning fragment's activity.
 */
package app.presentation.fragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;

import java.lang.reflect.Constructor;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final BaseViewModelFragment fragment;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass == null) {
            throw new NullPointerException("modelClass");
        } else {
            T model;
            try {
                // getConstructor finds only public constructors, so a class without a public
                // (Context) constructor fails here.
                Constructor<T> constructor = modelClass.getConstructor(Context.class);
                Object instance = constructor.newInstance(this.fragment.requireActivity());
                model = (T) instance;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            return model;
        }
    }

    public ViewModelFactory(BaseViewModelFragment fragment) {
        this.fragment = fragment;
    }
}
