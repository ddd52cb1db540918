package app.presentation.fragment;

import a.n.A;
import a.n.z;

import android.content.Context;

import java.lang.reflect.Constructor;

public final class ViewModelFactory implements A.a_2 {
    public final BaseViewModelFragment fragment;

    @Override
    public <T extends z> T a(Class<T> modelClass) {
        if (modelClass == null) {
            throw new NullPointerException("modelClass");
        } else {
            T model;
            try {
                // The model class needs a public constructor taking a Context. Any lookup or
                // construction failure is rethrown as RuntimeException.
                Constructor<T> constructor = modelClass.getConstructor(Context.class);
                Object instance = constructor.newInstance(this.fragment.I());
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
