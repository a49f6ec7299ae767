package app.scenario2;

import K6.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import o8.E_2;
import o8.K_2;
import o8.S_2;
import o8.c0_2;

public final class ActionEntitySerializer implements o8.z_2 {
    public static final ActionEntitySerializer INSTANCE = new ActionEntitySerializer();

    public static final S_2 descriptor;

    static {
        // Element order fixes the indices 0..15 used by a(), b() and c(). The flag marks an
        // element optional. Required are id, scenarioId, name and type, which are bits 1 + 2 + 8 +
        // 16 = 27 (0x1b), the mask ActionEntity checks.
        S_2 serialDescriptor = new S_2("com.pelvinor.autoClicker.core.scenarios.data.database.ActionEntity", INSTANCE, 16);
        serialDescriptor.m("id", false);
        serialDescriptor.m("scenarioId", false);
        serialDescriptor.m("priority", true);
        serialDescriptor.m("name", false);
        serialDescriptor.m("type", false);
        serialDescriptor.m("repeatCount", true);
        serialDescriptor.m("isRepeatInfinite", true);
        serialDescriptor.m("repeatDelay", true);
        serialDescriptor.m("pressDuration", true);
        serialDescriptor.m("x", true);
        serialDescriptor.m("y", true);
        serialDescriptor.m("swipeDuration", true);
        serialDescriptor.m("fromX", true);
        serialDescriptor.m("fromY", true);
        serialDescriptor.m("toX", true);
        serialDescriptor.m("toY", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final k8.a_2[] a() {
        // Serializers must be listed in element order. Elements 5..15 are wrapped by t5.a_2.I and
        // decoded with input.i in b(). Type reuses the enum serializer at
        // ActionEntity.childSerializers[4].
        k8.a_2[] serializers = ActionEntity.childSerializers;
        K_2 longSerializer = K_2.a;
        E_2 intSerializer = E_2.a;
        k8.a_2 typeSerializer = serializers[4];
        k8.a_2 repeatCountSerializer = t5.a_2.I(intSerializer);
        k8.a_2 repeatInfiniteSerializer = t5.a_2.I(o8.f_2.a);
        k8.a_2 repeatDelaySerializer = t5.a_2.I(longSerializer);
        k8.a_2 pressDurationSerializer = t5.a_2.I(longSerializer);
        k8.a_2 xSerializer = t5.a_2.I(intSerializer);
        k8.a_2 ySerializer = t5.a_2.I(intSerializer);
        k8.a_2 swipeDurationSerializer = t5.a_2.I(longSerializer);
        k8.a_2 fromXSerializer = t5.a_2.I(intSerializer);
        k8.a_2 fromYSerializer = t5.a_2.I(intSerializer);
        k8.a_2 toXSerializer = t5.a_2.I(intSerializer);
        k8.a_2 toYSerializer = t5.a_2.I(intSerializer);
        return new k8.a_2[]{longSerializer, longSerializer, intSerializer, c0_2.a, typeSerializer,
                repeatCountSerializer, repeatInfiniteSerializer, repeatDelaySerializer, pressDurationSerializer,
                xSerializer, ySerializer, swipeDurationSerializer, fromXSerializer, fromYSerializer, toXSerializer,
                toYSerializer};
    }

    /**
     * Reads elements in whatever order the input yields them, until index -1. Element n sets bit 1
     * << n in seen, so a missing required element is caught by the ActionEntity constructor. An
     * index outside 0..15 throws UnknownFieldException.
     */
    @Override
    public final Object b(n8.b_2 decoder) {
        S_2 desc = ActionEntitySerializer.descriptor;
        n8.a_2 input = decoder.s(desc);
        k8.a_2[] serializers = ActionEntity.childSerializers;
        ActionType type = null;
        Integer toY = null;
        Integer toX = null;
        Long repeatDelay = null;
        Long pressDuration = null;
        Integer x = null;
        Integer y = null;
        Long swipeDuration = null;
        Integer fromX = null;
        Integer fromY = null;
        String name = null;
        long id = 0L;
        long scenarioId = 0L;
        int seen = 0;
        int reading = 1;
        int priority = 0;
        Integer repeatCount = null;
        Boolean isRepeatInfinite = null;
        while (reading != 0) {
            int index = input.f(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = input.B(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    scenarioId = input.B(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    priority = input.r(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // Continue and break behave alike here, since nothing follows the switch
                    // inside the loop.
                    name = input.d(desc, 3);
                    seen |= 8;
                    continue;
                case 4:
                    // The earlier value is passed in, so a repeated element is decoded with what
                    // was read before.
                    type = (ActionType) input.m(desc, 4, serializers[4], type);
                    seen |= 0x10;
                    break;
                case 5:
                    repeatCount = (Integer) input.i(desc, 5, E_2.a, repeatCount);
                    seen |= 0x20;
                    break;
                case 6:
                    isRepeatInfinite = (Boolean) input.i(desc, 6, o8.f_2.a, isRepeatInfinite);
                    seen |= 0x40;
                    break;
                case 7:
                    repeatDelay = (Long) input.i(desc, 7, K_2.a, repeatDelay);
                    seen |= 0x80;
                    break;
                case 8:
                    pressDuration = (Long) input.i(desc, 8, K_2.a, pressDuration);
                    seen |= 0x100;
                    break;
                case 9:
                    x = (Integer) input.i(desc, 9, E_2.a, x);
                    seen |= 0x200;
                    break;
                case 10:
                    y = (Integer) input.i(desc, 10, E_2.a, y);
                    seen |= 0x400;
                    break;
                case 11:
                    swipeDuration = (Long) input.i(desc, 11, K_2.a, swipeDuration);
                    seen |= 0x800;
                    break;
                case 12:
                    fromX = (Integer) input.i(desc, 12, E_2.a, fromX);
                    seen |= 0x1000;
                    break;
                case 13:
                    fromY = (Integer) input.i(desc, 13, E_2.a, fromY);
                    seen |= 0x2000;
                    break;
                case 14:
                    toX = (Integer) input.i(desc, 14, E_2.a, toX);
                    seen |= 0x4000;
                    break;
                case 15:
                    toY = (Integer) input.i(desc, 15, E_2.a, toY);
                    seen |= 0x8000;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the entity is built. Unseen optional elements then get
        // defaults in the constructor, not the nulls held here.
        input.C(desc);
        return new ActionEntity(seen, id, scenarioId, priority, name, type, repeatCount, isRepeatInfinite,
                repeatDelay, pressDuration, x, y, swipeDuration, fromX, fromY, toX, toY);
    }

    /**
     * Id, scenarioId, name and type are always written. Each other element is written only when
     * output.v(desc) is true or it differs from its default: 0 for priority, null for the rest.
     */
    @Override
    public final void c(q8.s_2 encoder, Object obj) {
        ActionEntity value = (ActionEntity) obj;
        Intrinsics.e(value, "value");
        S_2 desc = ActionEntitySerializer.descriptor;
        q8.s_2 output = encoder.a(desc);
        output.n(desc, 0, value.id);
        output.n(desc, 1, value.scenarioId);
        // Optional fields are written only when set or when defaults are encoded.
        boolean encodePriority = output.v(desc);
        int priority = value.priority;
        if (encodePriority || priority != 0) {
            output.l(desc, 2, priority);
        }
        String name = value.name;
        Intrinsics.e(name, "value");
        // The name is written in two steps: g selects element 3, then t writes the string.
        output.g(desc, 3);
        output.t(name);
        output.q(desc, 4, ActionEntity.childSerializers[4], value.type);
        boolean encodeRepeatCount = output.v(desc);
        Integer repeatCount = value.repeatCount;
        if (encodeRepeatCount || repeatCount != null) {
            output.p(desc, 5, E_2.a, repeatCount);
        }
        boolean encodeRepeatInfinite = output.v(desc);
        Boolean isRepeatInfinite = value.isRepeatInfinite;
        if (encodeRepeatInfinite || isRepeatInfinite != null) {
            output.p(desc, 6, o8.f_2.a, isRepeatInfinite);
        }
        boolean encodeRepeatDelay = output.v(desc);
        Long repeatDelay = value.repeatDelay;
        if (encodeRepeatDelay || repeatDelay != null) {
            output.p(desc, 7, K_2.a, repeatDelay);
        }
        boolean encodePressDuration = output.v(desc);
        Long pressDuration = value.pressDuration;
        if (encodePressDuration || pressDuration != null) {
            output.p(desc, 8, K_2.a, pressDuration);
        }
        boolean encodeX = output.v(desc);
        Integer x = value.x;
        if (encodeX || x != null) {
            output.p(desc, 9, E_2.a, x);
        }
        boolean encodeY = output.v(desc);
        Integer y = value.y;
        if (encodeY || y != null) {
            output.p(desc, 10, E_2.a, y);
        }
        boolean encodeSwipeDuration = output.v(desc);
        Long swipeDuration = value.swipeDuration;
        if (encodeSwipeDuration || swipeDuration != null) {
            output.p(desc, 11, K_2.a, swipeDuration);
        }
        boolean encodeFromX = output.v(desc);
        Integer fromX = value.fromX;
        if (encodeFromX || fromX != null) {
            output.p(desc, 12, E_2.a, fromX);
        }
        boolean encodeFromY = output.v(desc);
        Integer fromY = value.fromY;
        if (encodeFromY || fromY != null) {
            output.p(desc, 13, E_2.a, fromY);
        }
        boolean encodeToX = output.v(desc);
        Integer toX = value.toX;
        if (encodeToX || toX != null) {
            output.p(desc, 14, E_2.a, toX);
        }
        boolean encodeToY = output.v(desc);
        Integer toY = value.toY;
        if (encodeToY || toY != null) {
            output.p(desc, 15, E_2.a, toY);
        }
        // Closes the structure opened by encoder.a(desc). Every element write must come before
        // this call.
        output.u(desc);
    }

    @Override
    public final m8.f_2 d() {
        return descriptor;
    }
}
