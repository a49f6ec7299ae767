package app.navigation;

import com.google.android.gms.internal.measurement.J1_2;

import d8.c0_2;

import app.flow2.DumpWriter;

import java.io.PrintWriter;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import app.util.ViewUtils;

import x6.g_2;

public final class NavigationStack extends J1_2 implements DumpWriter {
    public NavigationStack(int x) {
        super(x);
    }

    /**
     * A screen request is pushed unless the top of the stack is an overlay request, in which case
     * E() runs instead. An overlay request is pushed only if no equal one is stacked.
     */
    public final void handleRequest(NavigationRequest request) {
        if (request instanceof NavigateToScreen) {
            NavigateToScreen navigation = (NavigateToScreen) request;
            g_2 requestStack = (g_2) x_3;
            if (!requestStack.isEmpty() && (!requestStack.isEmpty() ? requestStack.last() : null) instanceof NavigateToOverlay) {
                E();
            } else {
                requestStack.k(navigation);
                c0_2 y2 = (c0_2) y;
                y2.i(null, navigation);
            }
            return;
        }
        if (!(request instanceof NavigateToOverlay)) {
            // Only these two request types are handled. Any other subtype throws.
            throw new NoWhenBranchMatchedException();
        }
        NavigateToOverlay overlayRequest = (NavigateToOverlay) request;
        g_2 requestStack = (g_2) x_3;
        // Checks the whole stack, not just the top, using NavigateToOverlay.equals.
        if (!requestStack.contains(overlayRequest)) {
            requestStack.k(overlayRequest);
            c0_2 y2 = (c0_2) y;
            y2.i(null, overlayRequest);
        }
    }

    @Override
    public final void write(PrintWriter pw, String prefix) {
        String childPrefix = ViewUtils.indent(prefix);
        pw.append(prefix).append("- Navigation Request Stack:");
        g_2 requestStack = (g_2) x_3;
        // An empty stack prints "empty" on the header line. Otherwise each request gets its own
        // indented line.
        if (requestStack.isEmpty()) {
            pw.append(" empty").println();
            return;
        }
        pw.println();

        Iterator iterator = ((g_2) x_3).iterator();
        while (iterator.hasNext()) {
            pw.append(childPrefix).println(iterator.next());
        }
    }
}
