/*
 * Holds one fixed placeholder string in a LiveData set at construction. getText exposes it to
 * observers under the read-only LiveData type.
 */
package single.jodi.activity.ui.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GalleryViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public GalleryViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is online chat");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
