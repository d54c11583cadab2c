package com.belbetix.mathcalc
