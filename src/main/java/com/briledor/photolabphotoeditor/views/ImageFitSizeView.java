package com.briledor.photolabphotoeditor.views;

// Being written by helper "editor" (issue 12).
public class ImageFitSizeView {
}
