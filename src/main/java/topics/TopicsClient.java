/*
 * Creates a topics client only when the device reports a matching version, and sends topic
 * requests through it. create chooses one of two e_2 setups around the system TopicsManager, or
 * returns null when neither applies. fetchTopics wraps the request in a TopicsRequestBlock and
 * returns the result of t5.b_2.F.
 */
package topics;

import A0.e_2;
import A0.g_2;

import K6.Intrinsics;

import a8.C_2;
import a8.v_2;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import f8.m_2;

import t5.d_2;

public final class TopicsClient {
    public final g_2 backend;

    public TopicsClient(g_2 backend) {
        this.backend = backend;
    }

    public static TopicsClient create(Context context) {
        // The value from v0.a_2.a.a() is read only on SDK 30 and later; older devices count as 0
        // and end with null.
        int apiVersion = Build.VERSION.SDK_INT >= 30 ? v0.a_2.a.a() : 0;
        e_2 topicsImpl;
        // Example: a reported value of 5 or more uses e_2 with flag 1, exactly 4 uses e_2 with
        // flag 0, and any other value returns null.
        if (apiVersion >= 5) {
            TopicsManager topicsManager = (TopicsManager) context.getSystemService(TopicsManager.class);
            Intrinsics.d(topicsManager, "context.getSystemService…opicsManager::class.java)");
            topicsImpl = new e_2(topicsManager, 1);
        } else {
            // Reads the version again with the same SDK guard before the exact test for 4.
            if (Build.VERSION.SDK_INT >= 30) {
                apiVersion = v0.a_2.a.a();
            } else {
                apiVersion = 0;
            }
            if (apiVersion == 4) {
                TopicsManager topicsManager2 = (TopicsManager) context.getSystemService(TopicsManager.class);
                Intrinsics.d(topicsManager2, "context.getSystemService…opicsManager::class.java)");
                topicsImpl = new e_2(topicsManager2, 0);
            } else {
                topicsImpl = null;
            }
        }
        if (topicsImpl != null) {
            return new TopicsClient(topicsImpl);
        }
        // Null here means neither version branch matched, so callers must handle a missing client.
        return null;
    }

    /**
     * request must be non-null, and the block is built with this client and the request.
     */
    public d_2 fetchTopics(A0.a_2 request) {
        Intrinsics.e(request, "request");
        h8.e_2 defaultDispatcher = C_2.a;
        return t5.b_2.F(v_2.b(v_2.a(m_2.a), new TopicsRequestBlock(this, request, null)));
    }
}
