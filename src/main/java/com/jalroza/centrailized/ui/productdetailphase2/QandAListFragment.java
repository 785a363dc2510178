/*
 * Loads the questions and answers for one product into a list and lets the user send a new
 * question. onCreateView wires the views into a DetailScreenBinding2. onViewCreated gives the list
 * a vertical layout, hooks two icons to QuestionClickListener and starts the first load.
 * loadQuestions runs the request for the id held in the shared ProductDetailViewModel and fills
 * the list from its LiveData result. onQuestionSaved takes the result of a sent question, clears
 * the input and loads again.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.QAndAResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;

import java.util.ArrayList;
import java.util.List;

import animation.notification.UiUtilsKt;
import app.binding.DetailScreenBinding2;
import app.productdetail.QandAAdapter;
import app.productdetail.QuestionClickListener;
import app.repository.ApiCalls;
import app.viewmodel2.ProductDetailViewModel;
import properties.PropertyRef;
import retrofit2.Call;

/**
 * The questions and answers of the product shown on the detail page (the view model's quantity
 * holds its id), with a field to ask a new one when signed in.
 */
public final class QandAListFragment extends Fragment {
    @SuppressWarnings("unchecked")
    public static final PropertyRef<Object>[] delegatedProperties = new PropertyRef[]{
            new PropertyRef<>("isLoginState"), new PropertyRef<>("isFBLoginState")};

    public final LoginFlag isLoginState = new LoginFlag(R.string.key_is_login);
    public final LoginFlag isFBLoginState = new LoginFlag(R.string.key_is_facebook_register);
    public DetailScreenBinding2 binding;
    private ProductDetailViewModel viewModel;

    /** A sign-in flag of the shared "DATA" preferences, read each time it is asked for. */
    public final class LoginFlag {
        private final int keyId;

        LoginFlag(int keyId) {
            this.keyId = keyId;
        }

        /**
         * Reads the boolean from the private "DATA" preferences and returns it boxed, false when
         * the key is absent. requireContext makes it throw IllegalStateException if the fragment
         * is not attached.
         */
        public Object getValue(PropertyRef<Object> property) {
            return requireContext().getSharedPreferences("DATA", Context.MODE_PRIVATE).getBoolean(getString(keyId), false);
        }
    }

    public ProductDetailViewModel getViewModel() {
        // Fetched once and then cached. The activity scope gives every fragment of the same
        // activity this one instance, so the product id set there is seen here. The fragment must
        // be attached, since requireActivity throws otherwise.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity()).get(ProductDetailViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_qand_a_list, container, false);
        // Each view is cast to the type the constructor takes, so an id that points to another
        // view type in the layout fails here with ClassCastException.
        binding = new DetailScreenBinding2((RelativeLayout) root, root.findViewById(R.id.qaScroll),
                (EditText) root.findViewById(R.id.qaQuestionInput), (ImageView) root.findViewById(R.id.qaBack),
                (ImageView) root.findViewById(R.id.qaSend), (RelativeLayout) root.findViewById(R.id.qaBottom),
                (RecyclerView) root.findViewById(R.id.qaList), (TextView) root.findViewById(R.id.qaTitle),
                (TextView) root.findViewById(R.id.qaEmpty));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(requireContext()));
        // Both icons share one listener class and are told apart by the int passed with this
        // fragment.
        binding.iconLeft.setOnClickListener(new QuestionClickListener(this, 0));
        binding.iconRight.setOnClickListener(new QuestionClickListener(this, 1));
        loadQuestions();
    }

    public void loadQuestions() {
        // A fresh Call is built on every load, because a Retrofit Call can be executed only once.
        Call<List<QAndAResponse>> call = getViewModel().repository.mypetApiSecond.getQAndAByBuyer(getViewModel().quantity);
        NetworkCallback<List<QAndAResponse>> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        // LOADING matches neither branch, so the old list stays up until the answer arrives.
        callback.result.observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == Resource.Status.SUCCESS) {
                // A null body counts as no questions. With 0 questions the empty-state text shows;
                // with 3 it is hidden and the adapter gets all 3.
                List<QAndAResponse> questions = resource.getData() == null ? new ArrayList<>() : resource.getData();
                binding.subtitleText.setVisibility(questions.isEmpty() ? View.VISIBLE : View.GONE);
                ((RecyclerView) binding.listView).setAdapter(new QandAAdapter(questions, "all"));
            } else if (resource.getStatus() == Resource.Status.ERROR) {
                // String.valueOf turns a null message into the text "null" rather than throwing.
                UiUtilsKt.showErrorSnackbar(binding.getRoot(), String.valueOf(resource.getErrorMsg()), requireContext());
            }
        });
    }

    /** The answer to a question sent by QuestionClickListener: the field is cleared and the list read again. */
    public void onQuestionSaved(Resource resource) {
        // On ERROR the typed question stays in the field, and LOADING does nothing.
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            ((EditText) binding.extraView).setText("");
            loadQuestions();
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            UiUtilsKt.showErrorSnackbar(binding.getRoot(), String.valueOf(resource.getErrorMsg()), requireContext());
        }
    }
}
