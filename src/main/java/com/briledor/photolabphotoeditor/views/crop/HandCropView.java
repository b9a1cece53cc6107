package com.briledor.photolabphotoeditor.views.crop;

// Being written by helper "tools" (issue 13).
public class HandCropView {
}
