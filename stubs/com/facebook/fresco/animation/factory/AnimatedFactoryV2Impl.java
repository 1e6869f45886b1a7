// Stand-in for Fresco's animated factory: mAnimatedImageFactory holds its lazily made AnimatedImageFactory.
package com.facebook.fresco.animation.factory;

import animatedfactory.AnimatedImageFactory;

public class AnimatedFactoryV2Impl {
    public AnimatedImageFactory mAnimatedImageFactory;
}
