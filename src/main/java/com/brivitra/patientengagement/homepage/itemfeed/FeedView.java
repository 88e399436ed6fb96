package com.brivitra.patientengagement.homepage.itemfeed;

public class FeedView {
}
