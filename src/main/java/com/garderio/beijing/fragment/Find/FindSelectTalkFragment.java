/*
 * Shows HuaTiModel items in a three-column vertical grid. onActivityCreated attaches an
 * AdapterSelectTalk built over mList, and getList lets other code replace the contents of mList in
 * place. The BaseFragment lifecycle hooks are left empty.
 */
package com.garderio.beijing.fragment.Find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garderio.beijing.R;
import com.garderio.beijing.adapter.AdapterSelectTalk;
import com.garderio.beijing.base.BaseFragment;
import com.garderio.beijing.entity.HuaTiModel;
import com.zds.base.entity.EventCenter;

import java.util.ArrayList;
import java.util.List;

public class FindSelectTalkFragment extends BaseFragment {

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * This is the list object given to the adapter. getList changes its contents instead of
     * reassigning the field, so the adapter keeps the same instance.
     */
    List<HuaTiModel> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_talk_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final AdapterSelectTalk talk = new AdapterSelectTalk(mList);
        // Three columns with vertical orientation: items fill each row left to right and the grid
        // grows downward.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rv.setHasFixedSize(true);
        // With nested scrolling off, the grid does not take part in nested scrolling with a parent
        // view.
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(manager);
        rv.setAdapter(talk);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

     /**
      * Clears first, so null or empty input leaves mList empty; otherwise every entry is copied
      * in.
      */
     public void getList(List<HuaTiModel> list){
         mList.clear();
        if (list != null && list.size() > 0){
            mList.addAll(list);
        }
        if (rv != null && rv.getAdapter() != null) {
            rv.getAdapter().notifyDataSetChanged();
        }
     }
}
