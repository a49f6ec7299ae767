/*
 * Creates a view model for a requested class in one of three ways, chosen by the kind fixed at
 * construction; b holds whatever that kind needs. Kind 0 searches an array of e_2 initializers for
 * the matching model class and runs that initializer on the creation extras. Kind 1 builds a
 * feature component and resolves the class either through a provider map keyed by class name or
 * through an assisted factory plus a callback from the extras, then attaches a closeable to the
 * new model. Any other kind returns an r6.d_2 over a fresh scoped component and the extras.
 */
package app.ui.duration;

import B4.t_2;

import K6.k_2;

import P6.E_2;

import androidx.lifecycle.V_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;

import builders.ViewModelScopeBuilder;

import app.di.ApplicationComponent;
import app.di.FeatureComponent;
import app.di.ScopedComponent;

import g0.o_2;

import java.io.Closeable;
import java.util.Arrays;

import s5.m_2;

public final class c_2 implements c0_2 {
    public final int a;
    public final Object b;

    /**
     * The target's type must suit the kind, because b casts it per kind and a mismatch fails with
     * ClassCastException.
     */
    public c_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    /**
     * Fixes kind 0, so b must be an e_2 array.
     */
    public c_2(e_2[] viewModelInitializers) {
        this.a = 0;
        k_2.e(viewModelInitializers, "initializers");
        this.b = viewModelInitializers;
    }

    @Override
    public final a0_2 b(Class cls, d_2 creationExtras) {
        switch (a) {
            case 0: {
                // Looks the class up among the initializers; a match yields a new view model
                P6.c_2 modelClass = E_2.x(cls);
                e_2[] initializers = (e_2[]) b;
                // The search runs on a copy, leaving the stored array untouched.
                e_2[] viewModelInitializers = Arrays.copyOf(initializers, initializers.length);
                k_2.e(viewModelInitializers, "initializers");
                e_2 viewModelInitializer = null;
                int length = viewModelInitializers.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    e_2 viewModelInitializer2 = viewModelInitializers[i];
                    // The first initializer whose class equals the request wins; later duplicates
                    // are never reached.
                    if (viewModelInitializer2.a.equals(modelClass)) {
                        viewModelInitializer = viewModelInitializer2;
                        break;
                    }
                    i++;
                }
                a0_2 viewModel = viewModelInitializer == null ? null : (a0_2) viewModelInitializer.b.invoke(creationExtras);
                if (viewModel != null) {
                    return viewModel;
                }
                // Also thrown when a matching initializer returns null.
                throw new IllegalArgumentException("No initializer set for given class " + modelClass.t());
            }
            case 1: {
                // Hilt lookup: plain providers by class name, assisted factories with a creation callback
                q6.f_2 lifecycle = new q6.f_2();
                ViewModelScopeBuilder componentSource = (ViewModelScopeBuilder) b;
                V_2.d(creationExtras);
                FeatureComponent component = new FeatureComponent(
                        (ApplicationComponent) componentSource.applicationComponent,
                        (ScopedComponent) componentSource.scopedComponent);
                FeatureComponent entryPoint = (FeatureComponent) (q6.d_2) u5.b_2.u(component, q6.d_2.class);
                u5.b_2.c("expectedSize", 12);
                // Sized for the twelve keys added next; each key is a view model's class name,
                // matched later against cls.getName().
                t_2 mapBuilder = new t_2(12);
                mapBuilder.i("E1.n", entryPoint.e1nViewModelProvider);
                mapBuilder.i("l3.d", entryPoint.l3dViewModelProvider);
                mapBuilder.i("j2.i", entryPoint.j2iViewModelProvider);
                mapBuilder.i("p3.f", entryPoint.p3fViewModelProvider);
                mapBuilder.i("Y2.l", entryPoint.y2lViewModelProvider);
                mapBuilder.i("w3.i", entryPoint.w3iViewModelProvider);
                mapBuilder.i("u3.d", entryPoint.u3dViewModelProvider);
                mapBuilder.i("u3.h", entryPoint.u3hViewModelProvider);
                mapBuilder.i("u3.m", entryPoint.u3mViewModelProvider);
                mapBuilder.i("v3.u", entryPoint.v3uViewModelProvider);
                mapBuilder.i("q2.g", entryPoint.q2gViewModelProvider);
                mapBuilder.i("d3.k", entryPoint.d3kViewModelProvider);
                // An unknown class yields null here; whether that is an error depends on the
                // factory checks below.
                v6.a_2 provider = (v6.a_2) mapBuilder.d().get(cls.getName());
                o_2 callbackKey = q6.e_2.d;
                J6.b_2 creationCallback = (J6.b_2) creationExtras.a.get(callbackKey);
                ((q6.d_2) u5.b_2.u(component, q6.d_2.class)).getClass();
                Object assistedFactory = m_2.C.get(cls);
                a0_2 viewModel;
                // Exactly one route must exist: a provider with no callback, or an assisted
                // factory with a callback. A callback without a factory, neither source, or both
                // sources each throw.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (provider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    viewModel = (a0_2) provider.get();
                } else {
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    // The callback receives the assisted factory and returns the built view model.
                    viewModel = (a0_2) creationCallback.i(assistedFactory);
                }
                // Registered with the new model below; closing it calls the lifecycle object's a
                // method.
                Closeable closeable = lifecycle::a;
                viewModel.getClass();
                p0.b_2 viewModelImpl = viewModel.a_3;
                if (viewModelImpl != null) {
                    // When d is set, the closeable goes straight to p0.b_2.a instead of being
                    // stored; otherwise it is appended to c while holding the lock object a.
                    if (viewModelImpl.d) {
                        p0.b_2.a(closeable);
                    } else {
                        synchronized (viewModelImpl.a) {
                            viewModelImpl.c.add(closeable);
                        }
                    }
                }
                return viewModel;
            }
            default: {
                n7.p_2 holder = new n7.p_2();
                holder.w = creationExtras;
                // For this kind, b must be a c.k_2, from whose r6.c_2 entry point the application
                // component is read.
                ApplicationComponent applicationComponent = ((ApplicationComponent) (r6.c_2) t2.b_2.j((c.k_2) b, r6.c_2.class)).applicationComponent;
                ScopedComponent scopedComponent = new ScopedComponent(applicationComponent);
                return new r6.d_2(scopedComponent, holder);
            }
        }
    }
}
