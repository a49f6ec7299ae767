/*
 * Handles each flow emission in one of seven ways selected by kind: applying progress or language
 * UI state to a screen, forwarding into a producer channel, re-reading DataStore data, capturing
 * the first value and stopping the flow, or storing session data. Suspending branches return
 * COROUTINE_SUSPENDED unchanged so the coroutine machinery can resume them, and return Unit once
 * the work is done without suspending.
 */
package app.progress;

import kotlin.jvm.internal.Ref;

import androidx.datastore.core.DataStore;
import kotlinx.coroutines.flow.FlowKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlinx.coroutines.channels.ProducerScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.pelvinor.autoClicker.modules.language.presentation.inAppLanguage.ui.LanguageActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.sessions.SessionDatastoreImpl;
import app.sessions.FirebaseSessionsData;

import app.language.LanguageUiState;
import app.language.dialog.LanguageClickListener;
import app.language.dialog.LanguageDialogFragment;
import androidx.core.view.ViewKt;

import kotlinx.coroutines.flow.internal.AbortFlowException;

import kotlin.Unit;


public final class StateCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {

    /**
     * 0 to 5 pick explicit branches; every other value treats owner as a LanguageDialogFragment.
     */
    public final int kind;
    /**
     * Its type depends on kind, from a ProgressDialogFragment for 0 to a DataStore for 2 or an
     * ObjectRef for 3; each branch casts it unchecked.
     */
    public final Object owner;

    public StateCollector(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ProgressUiState progressUiState = (ProgressUiState) obj;
                // Null emissions are ignored, so the dialog keeps its last applied state.
                if (progressUiState != null) {
                    ((ProgressDialogFragment) this.owner).applyUiState(progressUiState);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object result = ((ProducerScope) this.owner).send(obj, continuation);
                // A suspended send is passed through so the collector resumes once the channel
                // accepts the value; otherwise the emission is complete.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 2: {
                // The public DataStore shows no cache state: the data is read again, which updates it.
                Object result = FlowKt.first(((DataStore) this.owner).getData(), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 3:
                ((Ref.ObjectRef) this.owner).element = obj;
                throw new AbortFlowException(this);
            case 4:
                ((SessionDatastoreImpl) this.owner).currentSessionFromDatastore.set(((FirebaseSessionsData) obj));
                return Unit.INSTANCE;
            case 5: {
                LanguageUiState languageUiState = (LanguageUiState) obj;
                LanguageActivity languageActivity = (LanguageActivity) this.owner;
                // The list and loading indicator are refreshed on every state; the snackbar below
                // appears only when errorMessage is non-null.
                languageActivity.getLazyAdapter().submitList(languageUiState.languages);
                ViewKt.setVisible(languageActivity.getBinding().progress, languageUiState.isLoading);
                String message = languageUiState.errorMessage;
                if (message != null) {
                    View view = languageActivity.getBinding().rootView;

                    // Walks up from the root view to a parent the snackbar can be attached to.
                    ViewGroup parentGroup = null;
                    do {
                        // A CoordinatorLayout or the android.R.id.content frame ends the search at
                        // once; any other FrameLayout is remembered as a fallback while the walk
                        // goes on upward. For example, a root inside a plain FrameLayout inside
                        // the content frame ends on the content frame.
                        if (view instanceof CoordinatorLayout) {
                            parentGroup = (ViewGroup) view;
                            break;
                        }
                        if (view instanceof FrameLayout) {
                            if (view.getId() == android.R.id.content) {
                                parentGroup = (ViewGroup) view;
                                break;
                            }
                            parentGroup = (ViewGroup) view;
                        }
                        if (view != null) {
                            ViewParent parent = view.getParent();
                            view = parent instanceof View ? ((View) parent) : null;
                        }
                    } while (view != null);

                    if (parentGroup == null) {
                        // Reached only when no CoordinatorLayout or FrameLayout lies on the path
                        // from the root view to the top.
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }

                    // LENGTH_INDEFINITE keeps the message up until it is dismissed, here by the
                    // Retry action.
                    Snackbar snack = Snackbar.make(parentGroup, message, Snackbar.LENGTH_INDEFINITE);

                    LanguageClickListener retryListener = new LanguageClickListener(languageActivity, 0);
                    Button actionView = ((SnackbarContentLayout) ((ViewGroup) snack.getView()).getChildAt(0)).getActionView();
                    if (!TextUtils.isEmpty("Retry")) {
                        actionView.setVisibility(View.VISIBLE);
                        actionView.setText("Retry");
                        // ClickHandler kind 4 runs the retry listener and then dismisses this
                        // snackbar.
                        actionView.setOnClickListener(new ClickHandler(snack, 4, retryListener));
                    } else {
                        actionView.setVisibility(View.GONE);
                        actionView.setOnClickListener(null);
                    }
                    snack.show();
                }
                return Unit.INSTANCE;
            }
            default:
                ((LanguageDialogFragment) this.owner).getAdapter().submitList(((LanguageUiState) obj).languages);
                return Unit.INSTANCE;
        }
    }
}
