/*
 * Turns inflated layouts into LayoutBinding objects through one shared mapper built once at class
 * load. inflate and setContentViewBinding place the layout, then pass the single new view, or the
 * children added to a parent, to the mapper. getBindingForGroup picks the mapper's single-view
 * call b or multi-view call c depending on how many children sit at or after startIndex.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ViewBindingInflater {
    public static final DataBinderMapperImpl binderMapper;

    static {
        // Fills a, b and c with empty collections before calling d with the package's own
        // DataBinderMapperImpl, and assigns the static field only after that.
        DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
        dataBinderMapperImpl.a = new HashSet<>();
        dataBinderMapperImpl.b = new CopyOnWriteArrayList<>();
        dataBinderMapperImpl.c = new CopyOnWriteArrayList<>();
        dataBinderMapperImpl.d(new net.synevio.faz.DataBinderMapperImpl());
        binderMapper = dataBinderMapperImpl;
    }

    public static LayoutBinding getBinding(int layoutId, View view) {
        return binderMapper.b(layoutId, view);
    }

    public static LayoutBinding getBindingForGroup(ViewGroup parent, int startIndex, int layoutId) {
        int childCount = parent.getChildCount();
        // Example: 5 children with startIndex 3 gives 2, so children 3 and 4 go to c; exactly one
        // gives the last child to b, and zero passes an empty array to c.
        int i4 = childCount - startIndex;
        MergedDataBinderMapper mapper = binderMapper;
        if (i4 == 1) {
            return mapper.b(layoutId, parent.getChildAt(childCount - 1));
        }
        View[] views = new View[i4];
        for (int i = 0; i < i4; i++) {
            views[i] = parent.getChildAt(i + startIndex);
        }
        return mapper.c(views, layoutId);
    }

    public static LayoutBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup viewGroup, boolean attachToParent) {
        // The child count is taken before inflating, and only when attaching, so later steps see
        // only the views this inflate added.
        boolean merge = viewGroup != null && attachToParent;
        int childCount = 0;
        if (merge) {
            childCount = viewGroup.getChildCount();
        }
        View v = inflater.inflate(layoutId, viewGroup, attachToParent);
        if (merge) {
            return ViewBindingInflater.getBindingForGroup(viewGroup, childCount, layoutId);
        } else {
            return binderMapper.b(layoutId, v);
        }
    }

    public static LayoutBinding setContentViewBinding(BaseActivity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // startIndex 0 counts every child of the content frame, since setContentView has just
        // replaced that frame's content.
        return ViewBindingInflater.getBindingForGroup(viewGroup, 0, layoutId);
    }
}
