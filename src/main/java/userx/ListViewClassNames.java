/*
 * Class names of the support and AndroidX RecyclerViews and AdapterView, added on construction.
 */
package userx;

import java.util.ArrayList;

class ListViewClassNames extends ArrayList {
  public ListViewClassNames() {
     this.add("android.support.v7.widget.RecyclerView");
     this.add("android.widget.AdapterView");
     this.add("androidx.recyclerview.widget.RecyclerView");
  }
}
