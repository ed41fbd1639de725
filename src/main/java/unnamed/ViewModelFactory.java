package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

/**
 * Declares three ways to create a ViewModel: from a class, from a class with creation extras, or
 * from a MultiTypeContract with mutable extras.
 */
public interface ViewModelFactory {
    ViewModel create(Class cls);

    ViewModel createFromKClass(MultiTypeContract multiTypeContract, MutableCreationExtras mutableCreationExtras);

    ViewModel createWithExtras(Class cls, CreationExtras creationExtras);
}
