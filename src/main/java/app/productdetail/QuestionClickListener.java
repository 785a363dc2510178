/*
 * Handles two kinds of clicks for QandAListFragment, chosen by the kind value given at
 * construction. Kind 0 navigates up in the fragment's NavController. Any other kind submits the
 * typed question when either login flag is set, and opens LoginActivity otherwise. A submit builds
 * a SaveQuestionRequest from the view model's quantity and the EditText text, then enqueues the
 * repository call. It then observes the call's result LiveData with the fragment's view lifecycle.
 */
package app.productdetail;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.binding.DetailScreenBinding2;
import app.repository.ApiCalls;
import app.repository.ShopRepository;
import app.ui.observers.ResourceObserver;
import app.viewmodel2.ProductDetailViewModel;

import com.jalroza.centrailized.model.request.SaveQuestionRequest;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetailphase2.QandAListFragment;
import helpers.ViewInflater;
import properties.PropertyRef;

import java.util.Objects;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionClickListener implements View.OnClickListener {

    /**
     * 0 selects back navigation, and every other value selects question submission.
     */
    public final int kind;
    public final QandAListFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                QandAListFragment qandAListFragment = fragment;
                PropertyRef<Object>[] kPropertyArr = QandAListFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(qandAListFragment, "this$0");
                NavHostFragment.findNavController(qandAListFragment).navigateUp();
                return;
            default:
                QandAListFragment qandAListFragment2 = fragment;
                PropertyRef<Object>[] kPropertyArr2 = QandAListFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(qandAListFragment2, "this$0");
                // isLoginState is read with entry 0 of delegatedProperties and isFBLoginState with
                // entry 1. Either one being true counts as logged in.
                if ((Boolean) qandAListFragment2.isLoginState.getValue(kPropertyArr2[0]) || (Boolean) qandAListFragment2.isFBLoginState.getValue(kPropertyArr2[1])) {
                    DetailScreenBinding2 detailScreenBinding2 = qandAListFragment2.binding;
                    if (detailScreenBinding2 == null) {
                        // binding is null before the fragment view is set up, so this throws
                        // instead of reading the text field.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String question = ((EditText) detailScreenBinding2.extraView).getText().toString();
                    // Empty text makes the click do nothing. Whitespace-only text still has length
                    // above zero and is sent.
                    if (question.length() > 0) {
                        SaveQuestionRequest request = new SaveQuestionRequest(qandAListFragment2.getViewModel().quantity, question);
                        ProductDetailViewModel viewModel = qandAListFragment2.getViewModel();
                        Objects.requireNonNull(viewModel);
                        ShopRepository shopRepository = viewModel.repository;
                        Objects.requireNonNull(shopRepository);
                        retrofit2.Call<com.google.gson.JsonObject> call = shopRepository.mypetApiSecond.saveQuestion(request);
                        NetworkCallback networkCallback = ApiCalls.createCallResult(call, "call");
                        ViewInflater.enqueue(Resource.Companion, networkCallback.result, call, networkCallback);
                        // Observing with the view lifecycle owner stops updates once the fragment
                        // view is destroyed, so the observer does not outlive the view.
                        networkCallback.result.observe(qandAListFragment2.getViewLifecycleOwner(), new ResourceObserver(qandAListFragment2, 16));
                        return;
                    }
                    return;
                }
                // When not logged in, the typed question is left in place and the login screen
                // opens.
                qandAListFragment2.startActivity(new Intent(qandAListFragment2.requireContext(), (Class<?>) LoginActivity.class));
                return;
        }
    }

    public QuestionClickListener(QandAListFragment qandAListFragment, int kind) {
        this.kind = kind;
        this.fragment = qandAListFragment;
    }
}
