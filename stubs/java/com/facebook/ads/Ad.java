// Stand-in for the Audience Network ads SDK: an ad object, as its listeners receive it.
package com.facebook.ads;

public interface Ad {
}
