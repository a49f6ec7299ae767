/*
 * Collects values into one IncludeTextInputFieldBinding, with kind choosing what is done. Kinds 0
 * and 2 treat each value as text for the field, and 1 and any other kind treat it as an error flag
 * for the layout. equals and hashCode go through a(), which builds a K6.a_2 naming the matching
 * setText or setError function of TextInputFieldBindings, so binders compare by that value rather
 * than by identity.
 */
package app.edition;

import android.widget.TextView;

import com.pelvinor.autoClicker.core.common.ui.databinding.IncludeTextInputFieldBinding;
import com.google.android.material.textfield.TextInputLayout;

import textinput.TextInputFieldBindings;

import w6.x_2;

public final class TextFieldBinder implements d8.g_2, K6.h_2 {
    /**
     * Kinds 0 and 2 behave the same in every method, as do 1 and any other value.
     */
    public final int kind;
    public final IncludeTextInputFieldBinding binding;

    public TextFieldBinder(IncludeTextInputFieldBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object d(Object obj, A6.d_2 continuation) {
        switch (kind) {
            case 0: {
                // The value must be a String; anything else throws ClassCastException.
                String text = (String) obj;
                IncludeTextInputFieldBinding viewBinding = binding;
                TextView textView = viewBinding.textField;
                // Input type and IME options are set again on every value, before the text, so
                // each update leaves the field in the same configuration.
                textView.setInputType(1);
                textView.setImeOptions(6);
                textView.setText(text);
                return x_2.a;
            }
            case 1: {
                // A null value throws NullPointerException on unboxing, and a non-Boolean throws
                // ClassCastException.
                boolean hasError = ((Boolean) obj).booleanValue();
                IncludeTextInputFieldBinding viewBinding = binding;
                TextInputLayout inputLayout = viewBinding.textInputLayout;
                // True shows a string resource read through the layout's context; false passes
                // null, which clears any error shown.
                inputLayout.setError(hasError ? inputLayout.getContext().getString(2132017343) : null);
                return x_2.a;
            }
            case 2: {
                String text = (String) obj;
                IncludeTextInputFieldBinding viewBinding = binding;
                TextView textView = viewBinding.textField;
                textView.setInputType(1);
                textView.setImeOptions(6);
                textView.setText(text);
                return x_2.a;
            }
            default: {
                boolean hasError = ((Boolean) obj).booleanValue();
                IncludeTextInputFieldBinding viewBinding = binding;
                TextInputLayout inputLayout = viewBinding.textInputLayout;
                inputLayout.setError(hasError ? inputLayout.getContext().getString(2132017343) : null);
                return x_2.a;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {

            case 0: {
                // obj must implement both interfaces; only then are the two a() values compared.
                if (obj instanceof d8.g_2 && obj instanceof K6.h_2) {
                    return a().equals(((K6.h_2) obj).a());
                }
                return false;
            }
            case 1: {
                if (obj instanceof d8.g_2 && obj instanceof K6.h_2) {
                    return a().equals(((K6.h_2) obj).a());
                }
                return false;
            }
            case 2: {
                if (obj instanceof d8.g_2 && obj instanceof K6.h_2) {
                    return a().equals(((K6.h_2) obj).a());
                }
                return false;
            }
            default: {
                if (obj instanceof d8.g_2 && obj instanceof K6.h_2) {
                    return a().equals(((K6.h_2) obj).a());
                }
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // This goes through a() as equals does, so binders that compare equal get the same hash.
        switch (kind) {

            case 0:
                return a().hashCode();
            case 1:
                return a().hashCode();
            case 2:
                return a().hashCode();
            default:
                return a().hashCode();
        }
    }

    @Override
    public final w6.c_2 a() {
        switch (kind) {

            case 0:
                // The descriptor string is a JVM method signature: it takes a binding, a String
                // and an int, and returns void.
                return new K6.a_2(2, binding, TextInputFieldBindings.class, "setText", "setText(Lcom/pelvinor/autoClicker/core/common/ui/databinding/IncludeTextInputFieldBinding;Ljava/lang/String;I)V", 5);
            case 1:
                return new K6.a_2(2, binding, TextInputFieldBindings.class, "setError", "setError(Lcom/pelvinor/autoClicker/core/common/ui/databinding/IncludeTextInputFieldBinding;Z)V", 5);
            case 2:
                return new K6.a_2(2, binding, TextInputFieldBindings.class, "setText", "setText(Lcom/pelvinor/autoClicker/core/common/ui/databinding/IncludeTextInputFieldBinding;Ljava/lang/String;I)V", 5);
            default:
                return new K6.a_2(2, binding, TextInputFieldBindings.class, "setError", "setError(Lcom/pelvinor/autoClicker/core/common/ui/databinding/IncludeTextInputFieldBinding;Z)V", 5);
        }
    }
}
