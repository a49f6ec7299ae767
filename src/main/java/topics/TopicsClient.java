package topics;

import androidx.privacysandbox.ads.adservices.internal.AdServicesInfo;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse;
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerApi33Ext4Impl;
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerApi33Ext5Impl;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;
import androidx.privacysandbox.ads.adservices.java.topics.TopicsManagerFutures;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.EmptyCoroutineContext;

public final class TopicsClient extends TopicsManagerFutures {
    public final androidx.privacysandbox.ads.adservices.topics.TopicsManager backend;

    public TopicsClient(androidx.privacysandbox.ads.adservices.topics.TopicsManager backend) {
        this.backend = backend;
    }

    /**
     * Returns null when the version value is below 4, which includes every device below SDK 30,
     * since the value is then 0. Callers must handle that null.
     */
    public static TopicsClient create(Context context) {
        int apiVersion = Build.VERSION.SDK_INT >= 30 ? AdServicesInfo.INSTANCE.adServicesVersion() : 0;
        androidx.privacysandbox.ads.adservices.topics.TopicsManager topicsImpl;
        // Version 5 and above builds the backend with mode 1. Exactly 4 gets mode 0.
        if (apiVersion >= 5) {
            TopicsManager topicsManager = (TopicsManager) context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(topicsManager, "context.getSystemService…opicsManager::class.java)");
            topicsImpl = new TopicsManagerApi33Ext5Impl(context);
        } else {
            if (Build.VERSION.SDK_INT >= 30) {
                // Reads the same version value again. Only equality with 4 matters in this branch.
                apiVersion = AdServicesInfo.INSTANCE.adServicesVersion();
            } else {
                apiVersion = 0;
            }
            if (apiVersion == 4) {
                TopicsManager topicsManager2 = (TopicsManager) context.getSystemService(TopicsManager.class);
                Intrinsics.checkNotNullExpressionValue(topicsManager2, "context.getSystemService…opicsManager::class.java)");
                topicsImpl = new TopicsManagerApi33Ext4Impl(context);
            } else {
                topicsImpl = null;
            }
        }
        if (topicsImpl != null) {
            return new TopicsClient(topicsImpl);
        }
        return null;
    }

    @Override
    public ListenableFuture<GetTopicsResponse> getTopicsAsync(GetTopicsRequest request) {
        return fetchTopics(request);
    }

    public ListenableFuture<GetTopicsResponse> fetchTopics(GetTopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TopicsRequestBlock(this, request, null)), "Deferred.asListenableFuture");
    }
}
