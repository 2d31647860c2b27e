package com.ns12.pickroll.package_placeholder
