package n7;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.lang.reflect.Constructor;

public abstract class t_2 {
    public static final Annotations a;
    public static final Annotations b;

    static {
        // Both holders are built once, when the class loads, from fixed names.
        FqName fqName = JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION;
        Intrinsics.checkNotNullExpressionValue(fqName, "ENHANCED_NULLABILITY_ANNOTATION");
        a = TypeEnhancementKt.getENHANCED_NULLABILITY_ANNOTATIONS();
        FqName fqName2 = JvmAnnotationNames.ENHANCED_MUTABILITY_ANNOTATION;
        Intrinsics.checkNotNullExpressionValue(fqName2, "ENHANCED_MUTABILITY_ANNOTATION");
        // The library keeps its mutability holder private to its file, so its class is reached by name.
        try {
            Constructor<?> holder = Class.forName("kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.EnhancedTypeAnnotations").getConstructor(FqName.class);
            holder.setAccessible(true);
            b = (Annotations) holder.newInstance(fqName2);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
