package com.velnoro.adapp.ui.ringtone

import androidx.fragment.app.Fragment

class RingtoneFragment : Fragment()
