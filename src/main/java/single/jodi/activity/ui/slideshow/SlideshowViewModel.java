/*
 * Holds one fixed placeholder string in a LiveData set at construction. getText exposes it to
 * observers under the read-only LiveData type.
 */
package single.jodi.activity.ui.slideshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SlideshowViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public SlideshowViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is privacy");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
