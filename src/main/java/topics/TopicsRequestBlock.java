package topics;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The body of TopicsClient.fetchTopics: asks the client's topics backend for the request's topics.
 */
public final class TopicsRequestBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super GetTopicsResponse>, Object> {
    public final TopicsClient client;
    public final GetTopicsRequest request;
    public int label;

    public TopicsRequestBlock(TopicsClient client, GetTopicsRequest request, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.client = client;
        this.request = request;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new TopicsRequestBlock(client, request, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super GetTopicsResponse> completion) {
        return ((TopicsRequestBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // Either the response or COROUTINE_SUSPENDED, after which the response resumes case 1.
                return client.backend.getTopics(request, this);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
