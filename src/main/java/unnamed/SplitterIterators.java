package unnamed;

import com.google.common.base.Splitter;

import java.util.Iterator;

public interface SplitterIterators {

   /**
    * Returns a raw Iterator, so callers must cast the elements themselves.
    */
   Iterator split(Splitter splitter, CharSequence charSequence);
}
