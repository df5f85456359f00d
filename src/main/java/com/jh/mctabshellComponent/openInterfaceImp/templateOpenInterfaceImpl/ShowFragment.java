/*
 * Supplies fragments to the template layer through IShowFragment from one lazily created shared
 * instance. Only the tag lookup produces anything: "homepage" or the tab shell's component name
 * yields a new SheelFragment, and any other tag yields null; both overloads taking a BaseFragment_
 * return null.
 */
package com.jh.mctabshellComponent.openInterfaceImp.templateOpenInterfaceImpl;

import androidx.fragment.app.Fragment;

import com.jh.mcshellComponentInterface.constants.MCTabShellConstants;
import com.jh.mctabshellComponent.fragment.SheelFragment;
import com.jh.menu.SideiItemDto;
import com.jh.templateinterface.interfaces.BaseFragment_;
import com.jh.templateinterface.interfaces.IShowFragment;

public class ShowFragment implements IShowFragment {
    private static ShowFragment instance;
    public static ShowFragment getInstance(){
        if(instance == null){
            instance = new ShowFragment();
        }
        return instance;
    }
    @Override
    public Fragment getFragment(String tag) {
        // Calls equals on the argument, so a null tag throws rather than returning null.
        if(tag.equals("homepage") || tag.equals(MCTabShellConstants.MCTABSHELL_COMPONENT_NAME)){
            return new SheelFragment();
        }else {
            return null;
        }

    }

    @Override
    public BaseFragment_ getFragment(SideiItemDto itemDto, BaseFragment_ baseFragment) {
        return null;
    }

    @Override
    public BaseFragment_ getFragment(String url, BaseFragment_ baseFragment) {
        return null;
    }


}
