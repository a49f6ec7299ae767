/*
 * Computes one value per kind through a(). Most kinds take the object returned by getValue on the
 * held w6.f_2, use its d() result when that object is an androidx.lifecycle.i, and otherwise fall
 * back to d() on the fragment held in source. Kind 2 builds a file path under the app's files
 * directory, kind 6 fills a u_2 from enum constants, and kind 7 builds a map from alternative JSON
 * names to element indexes, rejecting duplicates.
 */
package app.progress;

import android.content.Context;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.f0_2;

import app.dialog.ScenarioDialogFragment;
import app.host.HostFragment;
import app.language.dialog.LanguageDialogFragment;
import app.permissions.ui.PermissionsFragment;
import app.script.dialog.SettingsDialogFragment;
import app.session.TimerDialogFragment;

import com.pelvinor.autoClicker.modules.script.presentation.ui.ScriptFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.internal.JsonException;

import o8.u_2;
import o8.v_2;

import p8.r_2;

import x6.s_2;
import x6.x_2;

public final class LazyProvider extends K6.m_2 implements J6.a_2 {

    /**
     * Selects the branch in a(); kinds 0, 1, 3, 4, 5, 8, 9 and every unlisted kind follow the same
     * fallback pattern with a different fragment type in source.
     */
    public final int kind;
    /**
     * A fragment for the fallback kinds, a Context for kind 2, a v_2 for kind 6, or an m8.f_2 for
     * kind 7.
     */
    public final Object source;
    /**
     * A w6.f_2 for the fallback kinds, a d0.b_2 for kind 2, the name String for kind 6, or a
     * p8.b_2 for kind 7.
     */
    public final Object lazyOwner;

    public LazyProvider(Object source, int kind, Object lazyOwner) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.lazyOwner = lazyOwner;
    }

    @Override // J6.a_2
    public final Object a() {
        c0_2 store;
        switch (this.kind) {
        case 0:
            // getValue is read on every call to a(), and d() of that value is tried first.
            f0_2 lifecycleOwner = (f0_2)((w6.f_2)this.lazyOwner).getValue();
            androidx.lifecycle.i storeEx = lifecycleOwner instanceof androidx.lifecycle.i ? ((androidx.lifecycle.i)lifecycleOwner) : null;
            store = storeEx != null ? storeEx.d() : null;
            // An owner that is not an androidx.lifecycle.i, or a null d() result, falls back to
            // the ProgressDialogFragment's own d().
            if(store == null) {
                store = ((ProgressDialogFragment)this.source).d();
            }

            return store;
        case 1:
            // Same fallback as kind 0, with a ScenarioDialogFragment as source.
            f0_2 lifecycleOwner2 = (f0_2)((w6.f_2)this.lazyOwner).getValue();
            androidx.lifecycle.i storeEx2 = lifecycleOwner2 instanceof androidx.lifecycle.i ? ((androidx.lifecycle.i)lifecycleOwner2) : null;
            store = storeEx2 != null ? storeEx2.d() : null;
            if(store == null) {
                store = ((ScenarioDialogFragment)this.source).d();
            }

            return store;
        case 2:
            Context ctx = (Context)this.source;

            String name = ((d0.b_2)this.lazyOwner).a_3;
            // For a name of settings, the result is the File datastore/settings.preferences_pb
            // under the application context's files directory, whichever Context was passed.
            String name2 = name.concat(".preferences_pb");

            return new File(ctx.getApplicationContext().getFilesDir(),
                    "datastore/" + name2);
        case 3:
            f0_2 lifecycleOwner3 = (f0_2)((w6.f_2)this.lazyOwner).getValue();
            androidx.lifecycle.i storeEx3 = lifecycleOwner3 instanceof androidx.lifecycle.i ? ((androidx.lifecycle.i)lifecycleOwner3) : null;
            store = storeEx3 != null ? storeEx3.d() : null;
            if(store == null) {
                store = ((PermissionsFragment)this.source).d();
            }

            return store;
        case 4:
            f0_2 lifecycleOwner4 = (f0_2)((w6.f_2)this.lazyOwner).getValue();
            androidx.lifecycle.i storeEx4 = lifecycleOwner4 instanceof androidx.lifecycle.i ? ((androidx.lifecycle.i)lifecycleOwner4) : null;
            store = storeEx4 != null ? storeEx4.d() : null;
            if(store == null) {
                store = ((LanguageDialogFragment)this.source).d();
            }

            return store;
        case 5:
            f0_2 lifecycleOwner5 = (f0_2)((w6.f_2)this.lazyOwner).getValue();

            androidx.lifecycle.i storeEx5 = lifecycleOwner5 instanceof androidx.lifecycle.i ? ((androidx.lifecycle.i)lifecycleOwner5) :
                    null;
            store = storeEx5 != null ? storeEx5.d() : null;
            if(store == null) {
                store = ((HostFragment)this.source).d();
            }

            return store;
        case 6: {
            v_2 enumDesc = (v_2)this.source;
            // The size passed to u_2 equals the number of constants, and each constant's name() is
            // added with false in array order.
            u_2 descr = new u_2((String)this.lazyOwner, enumDesc.a.length);
            for(Object value: enumDesc.a) {
                descr.m(((Enum)value).name(), false);
            }

            return descr;
        }
        case 7: {
            LinkedHashMap nameToIndex = new LinkedHashMap();

            p8.b_2 json = (p8.b_2)this.lazyOwner;
            m8.f_2 descr = (m8.f_2)this.source;

            q8.k_2.n(descr, json);
            int descrX = descr.c();
            // Each element index from 0 to c() - 1 is visited; an element contributes names only
            // when D0 over its r_2 annotations returns one whose names() array is non-null.
            for(int index = 0; index < descrX; ++index) {
                Iterable list = (Iterable)descr.i(index);

                ArrayList target = new ArrayList();
                Iterator iterator = list.iterator();
                while(iterator.hasNext()) {
                    Object annotation = iterator.next();
                    if(annotation instanceof r_2) {
                        target.add(annotation);
                    }
                }

                r_2 jsonNames = (r_2)x6.j_2.D0(target);
                if(jsonNames != null) {
                    String[] ns = jsonNames.names();
                    if(ns != null) {
                        for(Object suggestedName: ns) {
                            // The label reads enum value when descr.f() equals m8.h_2.g by
                            // K6.k_2.a, and property otherwise; it only shapes the error message.
                            String entryKind = K6.k_2.a(descr.f(), m8.h_2.g) ?
                                    "enum value" : "property";

                            // A name already mapped, whether by an earlier element or earlier in
                            // the same array, throws; for example name x on index 0 and x again on
                            // index 2 fails while index 2 is processed, citing both elements.
                            if(nameToIndex.containsKey(suggestedName)) {
                                throw new JsonException("The suggested name \'" + ((
                                                String)suggestedName) + "\' for " + entryKind +
                                        " " + descr.d(index) + " is already one " +
                                        "of the names for " + entryKind + " " +
                                        descr.d(((Number)x_2.z0(suggestedName, nameToIndex)).intValue()) + " in " + descr);
                            }

                            nameToIndex.put(((String)suggestedName), index);
                        }
                    }
                }
            }

            // An empty map is replaced by s_2.w, so callers get that object when no element
            // declares names.
            return nameToIndex.isEmpty() ? s_2.w : nameToIndex;
        }
        case 8:
            // Kind 8 uses ScriptFragment and kind 9 SettingsDialogFragment as the fallback source,
            // with the same pattern as kind 0.
            f0_2 lifecycleOwner8 = (f0_2)((w6.f_2)this.lazyOwner).getValue();
            androidx.lifecycle.i storeEx6 = lifecycleOwner8 instanceof androidx.lifecycle.i ? ((androidx.lifecycle.i)lifecycleOwner8) : null;
            store = storeEx6 != null ? storeEx6.d() : null;
            if(store == null) {
                store = ((ScriptFragment)this.source).d();
            }

            return store;
        case 9:
            f0_2 lifecycleOwner9 = (f0_2)((w6.f_2)this.lazyOwner).getValue();
            androidx.lifecycle.i storeEx7 = lifecycleOwner9 instanceof androidx.lifecycle.i ? ((androidx.lifecycle.i)lifecycleOwner9) : null;
            store = storeEx7 != null ? storeEx7.d() : null;
            if(store == null) {
                store = ((SettingsDialogFragment)this.source).d();
            }

            return store;
        }

        // Reached only by kinds without a case above, including 10; source must then be a
        // TimerDialogFragment.
        f0_2 lifecycleOwner10 = (f0_2)((w6.f_2)this.lazyOwner).getValue();
        androidx.lifecycle.i storeEx8 = lifecycleOwner10 instanceof androidx.lifecycle.i ? ((androidx.lifecycle.i)lifecycleOwner10) : null;
        store = storeEx8 != null ? storeEx8.d() : null;
        if(store == null) {
            store = ((TimerDialogFragment)this.source).d();
        }

        return store;
    }
}
