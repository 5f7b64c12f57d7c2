package com.valnelio.retailakbase.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

/**
 * Builds view models through their (Class) constructor, handing over the class of the screen that
 * asks for them; view models without one are built through their no-argument constructor.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Class screenClass;

    public ViewModelFactory(Class screenClass) {
        this.screenClass = screenClass;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            try {
                Constructor<T> constructor = modelClass.getDeclaredConstructor(Class.class);
                constructor.setAccessible(true);
                return constructor.newInstance(screenClass);
            } catch (NoSuchMethodException e) {
                Constructor<T> constructor = modelClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
