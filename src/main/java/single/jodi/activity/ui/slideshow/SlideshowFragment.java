/*
 * Builds a bare TextView in code, with no layout file, and keeps it in step with the view model's
 * text.
 */
package single.jodi.activity.ui.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

/**
 * The privacy screen: the text of SlideshowViewModel.
 */
public class SlideshowFragment extends Fragment {

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes the model to this fragment instance, so each new
        // SlideshowFragment from the menu gets its own model.
        SlideshowViewModel slideshowViewModel = ViewModelProviders.of(this).get(SlideshowViewModel.class);
        TextView textView = new TextView(getContext());
        slideshowViewModel.getText().observe(getViewLifecycleOwner(), textView::setText);
        return textView;
    }
}
