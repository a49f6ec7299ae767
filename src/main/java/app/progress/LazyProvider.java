package app.progress;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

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

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

import kotlinx.serialization.json.JsonNames;

import kotlin.collections.MapsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

/**
 * Produces lazily computed values chosen by kind. Most kinds resolve d() for a fragment, kind 2
 * builds a datastore file, and kinds 6 and 7 build serialization data.
 */
public final class LazyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final Object source;
    public final Object lazyOwner;

    public LazyProvider(Object source, int kind, Object lazyOwner) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.lazyOwner = lazyOwner;
    }

    @Override // J6.a_2
    public final Object invoke() {
        ViewModelProvider.Factory store;
        switch (this.kind) {
        case 0:
            ViewModelStoreOwner lifecycleOwner = (ViewModelStoreOwner)((kotlin.Lazy)this.lazyOwner).getValue();
            HasDefaultViewModelProviderFactory storeEx = lifecycleOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)lifecycleOwner) : null;
            // Prefers the resolved owner's d(). When the owner is not androidx.lifecycle.i, or its
            // d() is null, the source fragment's own d() is used instead.
            store = storeEx != null ? storeEx.getDefaultViewModelProviderFactory() : null;
            if(store == null) {
                store = ((ProgressDialogFragment)this.source).getDefaultViewModelProviderFactory();
            }

            return store;
        case 1:
            ViewModelStoreOwner lifecycleOwner2 = (ViewModelStoreOwner)((kotlin.Lazy)this.lazyOwner).getValue();
            HasDefaultViewModelProviderFactory storeEx2 = lifecycleOwner2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)lifecycleOwner2) : null;
            store = storeEx2 != null ? storeEx2.getDefaultViewModelProviderFactory() : null;
            if(store == null) {
                store = ((ScenarioDialogFragment)this.source).getDefaultViewModelProviderFactory();
            }

            return store;
        case 2:
            Context ctx = (Context)this.source;

            String name = (String)this.lazyOwner;
            // Example: a name of "settings" gives datastore/settings.preferences_pb inside the
            // application's files directory, whichever Context was passed in.
            String name2 = name.concat(".preferences_pb");

            return new File(ctx.getApplicationContext().getFilesDir(),
                    "datastore/" + name2);
        case 3:
            ViewModelStoreOwner lifecycleOwner3 = (ViewModelStoreOwner)((kotlin.Lazy)this.lazyOwner).getValue();
            HasDefaultViewModelProviderFactory storeEx3 = lifecycleOwner3 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)lifecycleOwner3) : null;
            store = storeEx3 != null ? storeEx3.getDefaultViewModelProviderFactory() : null;
            if(store == null) {
                store = ((PermissionsFragment)this.source).getDefaultViewModelProviderFactory();
            }

            return store;
        case 4:
            ViewModelStoreOwner lifecycleOwner4 = (ViewModelStoreOwner)((kotlin.Lazy)this.lazyOwner).getValue();
            HasDefaultViewModelProviderFactory storeEx4 = lifecycleOwner4 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)lifecycleOwner4) : null;
            store = storeEx4 != null ? storeEx4.getDefaultViewModelProviderFactory() : null;
            if(store == null) {
                store = ((LanguageDialogFragment)this.source).getDefaultViewModelProviderFactory();
            }

            return store;
        case 5:
            ViewModelStoreOwner lifecycleOwner5 = (ViewModelStoreOwner)((kotlin.Lazy)this.lazyOwner).getValue();

            HasDefaultViewModelProviderFactory storeEx5 = lifecycleOwner5 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)lifecycleOwner5) :
                    null;
            store = storeEx5 != null ? storeEx5.getDefaultViewModelProviderFactory() : null;
            if(store == null) {
                store = ((HostFragment)this.source).getDefaultViewModelProviderFactory();
            }

            return store;
        case 6: {
            Enum[] values = (Enum[])this.source;
            // Builds a descriptor named by lazyOwner with one element per enum constant, in the
            // order of a, keyed by each constant's name().
            EnumDescriptor descr = new EnumDescriptor((String)this.lazyOwner, values.length);
            for(Object value: values) {
                descr.addElement(((Enum)value).name(), false);
            }

            return descr;
        }
        case 7: {
            LinkedHashMap nameToIndex = new LinkedHashMap();

            kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json)this.lazyOwner;
            kotlinx.serialization.descriptors.SerialDescriptor descr = (kotlinx.serialization.descriptors.SerialDescriptor)this.source;

            kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy(descr, json);
            int descrX = descr.getElementsCount();
            for(int index = 0; index < descrX; ++index) {
                Iterable list = (Iterable)descr.getElementAnnotations(index);

                ArrayList target = new ArrayList();
                Iterator iterator = list.iterator();
                while(iterator.hasNext()) {
                    Object annotation = iterator.next();
                    // Only the first r_2 annotation on each element is used; any later ones are
                    // ignored.
                    if(annotation instanceof JsonNames) {
                        target.add(annotation);
                    }
                }

                JsonNames jsonNames = (JsonNames)kotlin.collections.CollectionsKt.singleOrNull(target);
                if(jsonNames != null) {
                    String[] ns = jsonNames.names();
                    if(ns != null) {
                        for(Object suggestedName: ns) {
                            String entryKind = kotlin.jvm.internal.Intrinsics.areEqual(descr.getKind(), SerialKind.ENUM.INSTANCE) ?
                                    "enum value" : "property";

                            // Suggested names must be unique across all elements, and a repeat
                            // within one element also throws. Example: element 0 and element 2
                            // both listing "id" fails, and the error names both elements.
                            if(nameToIndex.containsKey(suggestedName)) {
                                throw new JsonException("The suggested name \'" + ((
                                                String)suggestedName) + "\' for " + entryKind +
                                        " " + descr.getElementName(index) + " is already one " +
                                        "of the names for " + entryKind + " " +
                                        descr.getElementName(((Number)MapsKt.getValue(nameToIndex, suggestedName)).intValue()) + " in " + descr);
                            }

                            nameToIndex.put(((String)suggestedName), index);
                        }
                    }
                }
            }

            // An empty result returns s_2.w in place of the new map.
            return nameToIndex.isEmpty() ? MapsKt.emptyMap() : nameToIndex;
        }
        case 8:
            ViewModelStoreOwner lifecycleOwner8 = (ViewModelStoreOwner)((kotlin.Lazy)this.lazyOwner).getValue();
            HasDefaultViewModelProviderFactory storeEx6 = lifecycleOwner8 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)lifecycleOwner8) : null;
            store = storeEx6 != null ? storeEx6.getDefaultViewModelProviderFactory() : null;
            if(store == null) {
                store = ((ScriptFragment)this.source).getDefaultViewModelProviderFactory();
            }

            return store;
        case 9:
            ViewModelStoreOwner lifecycleOwner9 = (ViewModelStoreOwner)((kotlin.Lazy)this.lazyOwner).getValue();
            HasDefaultViewModelProviderFactory storeEx7 = lifecycleOwner9 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)lifecycleOwner9) : null;
            store = storeEx7 != null ? storeEx7.getDefaultViewModelProviderFactory() : null;
            if(store == null) {
                store = ((SettingsDialogFragment)this.source).getDefaultViewModelProviderFactory();
            }

            return store;
        }

        // Every kind of 10 or higher takes this path, with a TimerDialogFragment as source.
        ViewModelStoreOwner lifecycleOwner10 = (ViewModelStoreOwner)((kotlin.Lazy)this.lazyOwner).getValue();
        HasDefaultViewModelProviderFactory storeEx8 = lifecycleOwner10 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)lifecycleOwner10) : null;
        store = storeEx8 != null ? storeEx8.getDefaultViewModelProviderFactory() : null;
        if(store == null) {
            store = ((TimerDialogFragment)this.source).getDefaultViewModelProviderFactory();
        }

        return store;
    }
}
