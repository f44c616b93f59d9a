// Stand-in for the com.jakewharton:butterknife artifact (its one class, butterknife.ButterKnife), written from
// the app's calls. It binds both generations of binders in the app: Butterknife 10's `<Class>_ViewBinding`
// (constructor (target, View), an Unbinder; butterknife-runtime stays the real library) and, where a class has
// none, Butterknife 7's `<Class>$$ViewBinder` (ViewBinder.bind(Finder, target, source), ViewBinder.unbind).
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public final class ButterKnife {
    /** The binder found for a target class: a _ViewBinding constructor or a $$ViewBinder, or neither. */
    private static final Map<Class<?>, Object> BINDERS = new HashMap<>();
    private static final Object NONE = new Object();

    private ButterKnife() {
    }

    /** Butterknife 7's generated binders implement this. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /** Where a Butterknife 7 binder looks its views up: in a view, an activity or a dialog. */
    public enum Finder {
        VIEW {
            @Override
            View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }
        },
        ACTIVITY {
            @Override
            View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }
        },
        DIALOG {
            @Override
            View findView(Object source, int id) {
                return ((Dialog) source).findViewById(id);
            }
        };

        abstract View findView(Object source, int id);

        @SuppressWarnings("unchecked")
        public <T> T findRequiredView(Object source, int id, String who) {
            View view = findView(source, id);
            if (view == null) {
                throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
            }
            return (T) view;
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            return (T) view;
        }
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target);
    }

    public static Unbinder bind(View target) {
        return bind(target, target);
    }

    public static Unbinder bind(Dialog target) {
        return bind(target, target);
    }

    public static Unbinder bind(Object target, Activity source) {
        return bind(target, source.getWindow().getDecorView(), Finder.ACTIVITY, source);
    }

    public static Unbinder bind(Object target, Dialog source) {
        return bind(target, source.getWindow().getDecorView(), Finder.DIALOG, source);
    }

    public static Unbinder bind(Object target, View source) {
        return bind(target, source, Finder.VIEW, source);
    }

    /** Butterknife 7: clears what the class's $$ViewBinder bound. */
    @SuppressWarnings("unchecked")
    public static void unbind(Object target) {
        Object binder = binderFor(target.getClass());
        if (binder instanceof ViewBinder) {
            ((ViewBinder<Object>) binder).unbind(target);
        }
    }

    @SuppressWarnings("unchecked")
    private static Unbinder bind(Object target, View view, Finder finder, Object source) {
        Object binder = binderFor(target.getClass());
        if (binder instanceof ViewBinder) {
            ((ViewBinder<Object>) binder).bind(finder, target, source);
            return () -> ((ViewBinder<Object>) binder).unbind(target);
        }
        if (binder == NONE) {
            return Unbinder.EMPTY;
        }
        try {
            return ((Constructor<? extends Unbinder>) binder).newInstance(target, view);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unable to create binding instance.", cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to invoke " + binder, e);
        }
    }

    /** The nearest binder up the class's hierarchy; the framework's own classes have none. */
    private static synchronized Object binderFor(Class<?> cls) {
        Object binder = BINDERS.get(cls);
        if (binder != null) {
            return binder;
        }
        String name = cls.getName();
        if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
            return NONE;
        }
        ClassLoader loader = cls.getClassLoader();
        try {
            binder = loader.loadClass(name + "_ViewBinding").getConstructor(cls, View.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            try {
                binder = loader.loadClass(name + "$$ViewBinder").getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e2) {
                binder = binderFor(cls.getSuperclass());
            } catch (ReflectiveOperationException e2) {
                throw new RuntimeException("Unable to create view binder for " + name, e2);
            }
        }
        BINDERS.put(cls, binder);
        return binder;
    }
}
