package com.velnoro.adapp.ui.editor

import androidx.fragment.app.Fragment

class EditorFragment : Fragment()
