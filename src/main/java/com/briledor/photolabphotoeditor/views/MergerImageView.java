package com.briledor.photolabphotoeditor.views;

// Being written by helper "tools" (issue 13).
public class MergerImageView {
}
