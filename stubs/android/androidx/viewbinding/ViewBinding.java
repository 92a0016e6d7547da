// Stand-in for androidx.databinding:viewbinding (not served here): the type that the generated
// binding classes in databinding/ implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
