package com.belbetix.mathcanvas.store
