/*
 * Routes navigation requests into the collection held in first, passes accepted ones to second,
 * and dumps that collection as text. A screen request arriving while an overlay request is last is
 * not recorded; E() runs instead. An overlay request is recorded only once, since
 * NavigateToOverlay equality compares overlays.
 */
package app.navigation;

import app.util.ValuePair;

import d8.c0_2;

import app.flow2.DumpWriter;

import java.io.PrintWriter;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import app.util.ViewUtils;

import x6.g_2;

public final class NavigationStack extends ValuePair implements DumpWriter {
    public NavigationStack(int x) {
        super(x);
    }

    public final void handleRequest(NavigationRequest request) {
        if (request instanceof NavigateToScreen) {
            NavigateToScreen navigation = (NavigateToScreen) request;
            g_2 requestStack = (g_2) first;
            if (!requestStack.isEmpty() && (!requestStack.isEmpty() ? requestStack.last() : null) instanceof NavigateToOverlay) {
                E();
            } else {
                requestStack.k(navigation);
                c0_2 y2 = (c0_2) second;
                y2.i(null, navigation);
            }
            return;
        }
        if (!(request instanceof NavigateToOverlay)) {
            // Only the two request kinds are handled; any other NavigationRequest subtype throws.
            throw new NoWhenBranchMatchedException();
        }
        NavigateToOverlay overlayRequest = (NavigateToOverlay) request;
        g_2 requestStack = (g_2) first;
        if (!requestStack.contains(overlayRequest)) {
            requestStack.k(overlayRequest);
            c0_2 y2 = (c0_2) second;
            y2.i(null, overlayRequest);
        }
    }

    @Override
    public final void write(PrintWriter pw, String prefix) {
        String childPrefix = ViewUtils.indent(prefix);
        pw.append(prefix).append("- Navigation Request Stack:");
        g_2 requestStack = (g_2) first;
        // An empty collection prints on one line, e.g. with prefix "  ": "  - Navigation Request
        // Stack: empty"; otherwise each request's toString follows on its own line under the
        // indented prefix.
        if (requestStack.isEmpty()) {
            pw.append(" empty").println();
            return;
        }
        pw.println();

        Iterator iterator = ((g_2) first).iterator();
        while (iterator.hasNext()) {
            pw.append(childPrefix).println(iterator.next());
        }
    }
}
