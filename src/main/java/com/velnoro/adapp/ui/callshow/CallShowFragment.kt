package com.velnoro.adapp.ui.callshow

import androidx.fragment.app.Fragment

class CallShowFragment : Fragment()
