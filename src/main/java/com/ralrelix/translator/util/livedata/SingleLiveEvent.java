/*
 * Wraps each observer in a OnceObserver with its own pending flag. setValue raises every flag
 * before LiveData dispatches, and a wrapper forwards only while its flag is up, then lowers it. A
 * wrapper made after the last setValue starts with its flag down, so LiveData's replay of the
 * current value on subscribe or restart is dropped. The list mirrors the wrappers LiveData holds,
 * so removeObserver can find one from the original observer.
 */
package com.ralrelix.translator.util.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * A LiveData that hands each value to each observer once: a value set before an observer
 * subscribes, or already delivered to it, is not delivered (again) on resubscribe or rotation.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final List<OnceObserver> observers = new ArrayList<>();

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        OnceObserver once = new OnceObserver(observer);
        observers.add(once);
        super.observe(owner, once);
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // Returning right after the remove stops the for-each from going on over a changed list.
        for (OnceObserver once : observers) {
            if (once == observer || once.observer == observer) {
                observers.remove(once);
                super.removeObserver(once);
                return;
            }
        }
        super.removeObserver(observer);
    }

    @MainThread
    @Override
    public void setValue(T value) {
        // Flags must be up before super.setValue, because LiveData calls onChanged on active
        // observers inside that call.
        for (OnceObserver once : observers) {
            once.pending = true;
        }
        super.setValue(value);
    }

    private class OnceObserver implements Observer<T> {
        private final Observer<? super T> observer;
        private boolean pending;

        OnceObserver(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T value) {
            if (pending) {
                pending = false;
                observer.onChanged(value);
            }
        }
    }
}
