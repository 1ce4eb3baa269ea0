/*
 * Builds a bare TextView in code, with no layout file, and keeps it in step with the view model's
 * text.
 */
package single.jodi.activity.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

/**
 * The online chat screen: the text of GalleryViewModel.
 */
public class GalleryFragment extends Fragment {

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GalleryViewModel galleryViewModel = ViewModelProviders.of(this).get(GalleryViewModel.class);
        TextView textView = new TextView(getContext());
        // Observing with the view lifecycle owner drops the observer when this view is destroyed,
        // so a screen replaced from the menu stops receiving updates.
        galleryViewModel.getText().observe(getViewLifecycleOwner(), textView::setText);
        return textView;
    }
}
